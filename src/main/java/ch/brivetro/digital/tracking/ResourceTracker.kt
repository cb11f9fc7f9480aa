/*
 * Measures how long a tracked resource stays open and reports it as an openResource event with a
 * timeSpent value in seconds. The opening time and the payload JSON are kept in preferences, so an
 * open resource survives the death of the process. On the next construction, appWasStarted reports
 * that resource, using the stored crash or pause time as its end. Background time is summed in
 * memory by the state listener and subtracted from the total. openResource and stopTimer both
 * report any resource still open before they reset the state.
 */
package ch.brivetro.digital.tracking

import android.os.Process
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.AsyncManager
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import ch.brivetro.digital.utils.ApplicationStateUtils
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay
import ch.brivetro.digital.utils.LogUtils
import com.google.gson.Gson
import kotlin.system.exitProcess

class ResourceTracker constructor(
    private val applicationStateUtils: ApplicationStateUtils,
    private val eventTracker: EventTracker,
    private val preferenceManager: BeagleNativePreferenceManager,
    private val asyncManager: AsyncManager,
    private val loggerOverlay: BeagleNativeLoggerOverlay,
) {

    /**
     * Zero until the first move to background; onMoveToForeground skips the addition while it is
     * zero.
     */
    private var timeEnterToBackground: Long = 0
    /**
     * Milliseconds spent in background since the current resource was opened; reset to zero after
     * each report.
     */
    private var timeSpentInBackgroundMs: Long = 0
    private val gson = Gson()
    /**
     * Initialized before the init block runs, so it holds the handler installed earlier, not the
     * one set below; delegating to it therefore does not recurse.
     */
    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    init {
        // Remember the crash time so the open resource can be reported on the next start
        Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
            runCatching {
                // Written so that appWasStarted on the next launch ends the open resource at the
                // crash time; the pause time is cleared so it is not used instead. runCatching
                // keeps a failed write from skipping the handling below.
                preferenceManager.setLongValueWithCommit(APP_CRASH_TIME, System.currentTimeMillis())
                preferenceManager.setLongValueWithCommit(APP_PAUSE_TIME, -1L)
            }
            if (defaultUncaughtExceptionHandler == null) {
                // With no earlier handler, the process is ended directly with exit status 10.
                Process.killProcess(Process.myPid())
                exitProcess(10)
            } else {
                defaultUncaughtExceptionHandler!!.uncaughtException(thread, exception)
            }
        }

        appWasStarted()
        applicationStateUtils.addListener(object : ApplicationStateUtils.ApplicationStateListener {

            override fun onMoveToForeground() {
                val resourceOpeningTime = preferenceManager.getLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
                // Background time counts only while a resource is open and after at least one move
                // to background.
                if (timeEnterToBackground != 0L && resourceOpeningTime != -1L) {
                    timeSpentInBackgroundMs += (System.currentTimeMillis() - timeEnterToBackground)
                }
            }

            override fun onMoveToBackground() {
                // Stored so that if the process dies in background, the next start ends the open
                // resource at this time.
                preferenceManager.setLongValue(APP_PAUSE_TIME, System.currentTimeMillis())
                timeEnterToBackground = System.currentTimeMillis()
            }
        })
    }

    fun openResource(
        resourceType: ResourceType,
        resourceId: String,
        payload: MutableMap<String, Any>
    ) {
        if (!BeagleNative.canTrack()) {
            return
        }
        // canTrack is checked here and again in the String overload.
        openResource(resourceType.value, resourceId, payload)
    }

    fun openResource(
        resourceType: String,
        resourceId: String,
        payload: MutableMap<String, Any>
    ) {
        if (!BeagleNative.canTrack()) {
            return
        }
        asyncManager.runAsync {
            runCatching {
                // Ends the previous resource, if any, at the current time before its stored
                // opening time and payload are replaced.
                sendResourceEventIfNeededSync(
                    timeSpentInBackgroundMs = timeSpentInBackgroundMs
                )
                val currentTime = System.currentTimeMillis()
                preferenceManager.setLongValue(
                    LAST_RESOURCE_OPENING_TIME,
                    currentTime
                )
                timeSpentInBackgroundMs = 0L
                val data = ResourceEvent(
                    resourceType = resourceType,
                    resourceId = resourceId,
                    payload = payload
                )
                val dataJson = gson.toJson(data)
                preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, dataJson)
            }.onFailure {
                timeSpentInBackgroundMs = 0L
                preferenceManager.setLongValue(
                    LAST_RESOURCE_OPENING_TIME,
                    -1L
                )
                preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, null)
                LogUtils.error("ResourceTracker", "error track resource", it)
            }
        }
    }

    fun startTimer() {
        if (!BeagleNative.canTrack()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        loggerOverlay.logTimer(currentTime, true)
        // Only the opening time is reset; the stored payload stays as it is, so the next report
        // measures that payload from now.
        preferenceManager.setLongValue(
            LAST_RESOURCE_OPENING_TIME,
            currentTime
        )
    }

    fun stopTimer() {
        if (!BeagleNative.canTrack()) {
            return
        }
        asyncManager.runAsync {
            loggerOverlay.logTimer(timeSpentInBackgroundMs, false)
            // Reports with the current time as the end, then clears the opening time so later
            // reports find nothing open.
            sendResourceEventIfNeededSync(timeSpentInBackgroundMs = timeSpentInBackgroundMs)
            timeSpentInBackgroundMs = 0L
            preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
        }
    }

    private fun appWasStarted() {
        asyncManager.runAsync {
            val lastResourceOpeningTime =
                preferenceManager.getLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
            val pausedTime = preferenceManager.getLongValue(APP_PAUSE_TIME, -1L)
            val crashTime = preferenceManager.getLongValue(APP_CRASH_TIME, -1L)
            preferenceManager.setLongValue(APP_PAUSE_TIME, -1L)
            preferenceManager.setLongValue(APP_CRASH_TIME, -1L)
            // Crash time wins over pause time; with neither recorded, nothing is reported. Both
            // are reset first so each is used only once.
            if (lastResourceOpeningTime != -1L) {
                if (crashTime != -1L) {
                    sendResourceEventIfNeededSync(crashTime)
                } else if (pausedTime != -1L) {
                    sendResourceEventIfNeededSync(pausedTime)
                }
            }
            // Cleared in every case, so an old opening time never carries over into a new
            // resource.
            preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
        }
    }

    private fun sendResourceEventIfNeededSync(
        endTime: Long = System.currentTimeMillis(),
        timeSpentInBackgroundMs: Long = 0L
    ) {
        runCatching {
            val resourceDataJson = preferenceManager.getStringValue(LAST_RESOURCE_PAYLOAD)
            val lastResourceOpeningTime =
                preferenceManager.getLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
            // Nothing is sent unless both a payload and an opening time are stored.
            if (!resourceDataJson.isNullOrEmpty() && lastResourceOpeningTime != -1L) {
                val resourceEvent = gson.fromJson(resourceDataJson, ResourceEvent::class.java)
                // Seconds are truncated separately: opened at 10,000 ms and ended at 75,500 ms
                // with 20,500 ms in background gives 65 − 20 = 45.
                resourceEvent.payload["timeSpent"] =
                    (endTime - lastResourceOpeningTime) / 1000 - timeSpentInBackgroundMs / 1000
                resourceEvent.payload["resourceId"] = resourceEvent.resourceId
                resourceEvent.payload["resourceType"] = resourceEvent.resourceType
                eventTracker.trackEvent(
                    "openResource",
                    resourceEvent.payload
                )
            }
        }.onFailure {
            preferenceManager.setLongValue(LAST_RESOURCE_OPENING_TIME, -1L)
            preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, null)
            LogUtils.error("ResourceTracker", "error send resource", it)
        }.onSuccess {
            // The payload is dropped after every run without error, even when nothing was sent.
            preferenceManager.setStringValue(LAST_RESOURCE_PAYLOAD, null)
        }
    }

    companion object {
        private const val LAST_RESOURCE_PAYLOAD = "tda_sdk_LAST_RESOURCE_PAYLOAD"
        private const val APP_PAUSE_TIME = "tda_sdk_APP_PAUSE_TIME"
        private const val APP_CRASH_TIME = "tda_sdk_APP_CRASH_TIME"
        private const val LAST_RESOURCE_OPENING_TIME = "tda_sdk_LAST_RESOURCE_OPENING_TIME"

        const val DATE_FORMAT_HH_MM_SS = "HH:mm:ss"
    }

    /**
     * Stored as JSON by Gson under LAST_RESOURCE_PAYLOAD and read back for the report.
     */
    private class ResourceEvent(
        val resourceType: String,
        val resourceId: String,
        val payload: MutableMap<String, Any>
    )
}
