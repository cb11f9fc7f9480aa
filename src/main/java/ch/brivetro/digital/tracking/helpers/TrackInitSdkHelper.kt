/*
 * Sends an "initSdk" event with device info parameters, the configuration endpoint, the SDK mode
 * and any client reference change. The object's init runs on first access and registers three
 * listeners. The first completed universal id fetch sends the event and unregisters its listener.
 * A dev configuration switch or a failed send sets a flag so that the next settings fetch sends
 * the event again. Each send is built and flushed on AsyncTask's thread pool.
 */
package ch.brivetro.digital.tracking.helpers

import android.os.AsyncTask
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.BeagleNativeSettings
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import ch.brivetro.digital.tracking.DeviceInfo
import ch.brivetro.digital.utils.ClientRefUtils
import ch.brivetro.digital.utils.DeviceInfoUtil
import ch.brivetro.digital.utils.IUniversalIdUtils
import ch.brivetro.digital.utils.LogUtils
import ch.brivetro.digital.utils.UniversalIdUtils
import java.util.concurrent.FutureTask

object TrackInitSdkHelper {

    /**
     * Cleared by the settings listener before it resends, so each flagged state produces one
     * resend per settings fetch.
     */
    private var trackOnSettingsFetched = false

    private val fetchCompletedListener = object : IUniversalIdUtils.OnFetchCompletedListener {
        override fun onFetchCompleted(universalId: String) {
            // Removing itself means later universal id fetches do not resend initSdk.
            UniversalIdUtils.getInstance().removeListener(this)
            logInitSdk()
        }

    }

    private val settingsFetchedListener = BeagleNativeSettings.OnSettingsFetchedListener {
        if (trackOnSettingsFetched) {
            trackOnSettingsFetched = false
            logInitSdk()
        }
    }

    private val devConfigurationChangedListener = object : SwitchSdkConfigurationHelper.OnDevConfigurationChangedListener {
        override fun onDevConfigurationChanged() {
            trackOnSettingsFetched = true
        }
    }

    init {
        SwitchSdkConfigurationHelper.addListener(devConfigurationChangedListener)
        UniversalIdUtils.getInstance().addListener(fetchCompletedListener)
        BeagleNativeSettings.getInstance().addListener(settingsFetchedListener)
    }

    private fun logInitSdk() {
        val task = FutureTask {
            try {
                val eventTracker = BeagleNative.getEventTracker("default")

                val params: MutableMap<String, Any?> =
                    DeviceInfo.getDeviceInfoParams(DeviceInfoUtil.getDeviceInfo(BeagleNative.getContext()), null)
                // The mode and endpoint come from the preference manager's flag, not from
                // SwitchSdkConfigurationHelper.environment.
                val isDevConfigurationActivated =
                    BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()
                var configMongoEndpoint: String? = BeagleNative.getSdkBaseUrl()
                if (isDevConfigurationActivated) {
                    configMongoEndpoint = BeagleNative.getSdkDevBaseUrl()
                }
                params["ConfigUrl"] = configMongoEndpoint
                params["sdkMode"] = if (isDevConfigurationActivated) "debug" else "production"

                val clientRef: String? = ClientRefUtils.getClientRef(BeagleNative.getContext())
                val clientRefNew: String? = ClientRefUtils.getClientRefNew(BeagleNative.getContext())
                val clientRefSdk: String? = BeagleNative.getClientRef()
                // Example: stored "a", new "b" and SDK "b" add {old: a, new: b}. If the SDK ref is
                // null or differs from the new one, nothing is added.
                if (clientRef != null && clientRef != clientRefNew
                    && clientRefSdk != null && clientRefSdk == clientRefNew
                ) {
                    val clientRefChanged = HashMap<String, Any?>()
                    clientRefChanged["old"] = clientRef
                    clientRefChanged["new"] = clientRefNew
                    params["clientRefChanged"] = clientRefChanged
                }

                // These three keys are passed with the event in insertion order.
                val keys = LinkedHashSet<String>()
                keys.add("appVersion")
                keys.add("gaCid")
                keys.add("sdkVersion")
                eventTracker.trackEvent("initSdk", params, keys)
                eventTracker.flush()
                // A null endpoint is logged as the text "null".
                val endpoint =
                    BeagleNative.getEndpointUrl("default", "initSdk")
                        ?: "null"

                LogUtils.info(
                    BeagleNative.TAG,
                    "Great! You successfully integrated BeagleNative SDK version 1.6.1 " +
                            "for the app ${BeagleNative.getApplicationId()} and just sent your first event \"initSdk\" " +
                            "to \"$endpoint config endpoint = ${configMongoEndpoint ?: "null"}"
                )
            } catch (e: Exception) {
                // Any exception in building or sending re-arms the flag, so the next settings
                // fetch retries.
                trackOnSettingsFetched = true
                LogUtils.error(BeagleNative.TAG, "Error log initSdk event", e)
            }
        }
        // The FutureTask's result is never read, which is why failures are handled inside the
        // task.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task)
    }
}
