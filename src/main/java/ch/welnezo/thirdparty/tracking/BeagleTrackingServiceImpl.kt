/*
 * Forwards tracking calls to the BeagleNative SDK and links its opt-in state to the Targeting
 * consent category. At startup it picks the production setup or a dev endpoint with extra logging.
 * Before each event is sent, its parameters are merged with the GTM service's default data items
 * and given a language fallback. The consent callback is registered only inside initialize, so
 * consent changes reach the SDK only after initialize has run.
 */
package ch.welnezo.thirdparty.tracking

import android.content.Context
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.thirdparty.gdpr.manager.ConsentCategory
import ch.welnezo.thirdparty.gdpr.manager.ConsentStatus
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService
import ch.brivetro.digital.BeagleNative
import timber.log.Timber

class BeagleTrackingServiceImpl(
    private val appId: String,
    private val isLive: Boolean,
    private val gtmService: IGtmService,
    private val localizationUseCase: LocalizationUseCase,
    private val consentManagerService: GdprConsentManagerService,
) : BeagleTrackingService {

    companion object {
        private const val ACTIVE_LANGUAGE = "activeLanguage"
    }

    override fun initialize(context: Context) {
        if (isLive) {
            Timber.d("Init with production environment")
            BeagleNative.initialize(context, appId)
        } else {
            Timber.d("Init with dev environment")
            BeagleNative.enableLogging(true)
            BeagleNative.setLogLvl(7)

            BeagleNative.initialize(context, appId, "https://sdk-endpoint.dev.tda.link/v3")
        }

        consentManagerService.registerConsentChangeCallback(
            ConsentCategory.Targeting,
            ::onTargetingConsentChanged,
        )
    }

    override fun setUserID(userID: Int, sendLoginEvent: Boolean) {
        Timber.d("userID=$userID, sendLoginEvent=$sendLoginEvent")
        BeagleNative.setLoggedInUserId(userID.toString(), sendLoginEvent)
    }

    override fun logout() {
        Timber.d("logout - current userId = ${BeagleNative.getLoggedInUserId()}")
        BeagleNative.logout()
    }

    override fun trackEvent(topic: String, params: Map<String, Any>) {
        // Copying into a new mutable map leaves the caller's map unchanged by the merge and
        // removal below.
        val dataItems = params.toMutableMap()
        // Default items override caller keys of the same name: params activeLanguage=fr with
        // default activeLanguage=de sends de.
        dataItems.putAll(gtmService.defaultDataItems)

        // The current language is used only when neither the caller nor the defaults supplied one.
        if (!dataItems.containsKey(ACTIVE_LANGUAGE)) {
            dataItems[ACTIVE_LANGUAGE] = localizationUseCase.currentLanguage.isoCode
        }

        // This is removed after the merge, so the key is dropped whether the caller or the
        // defaults supplied it.
        dataItems.remove("userOrigin")

        Timber.d("event name=$topic, dataItems=$dataItems")
        BeagleNative.getEventTracker().trackEvent(topic, dataItems)
    }

    private fun onTargetingConsentChanged(consentStatus: ConsentStatus) {
        Timber.d("Targeting consent status=$consentStatus")
        // Every status other than Accepted opts the SDK out.
        if (consentStatus == ConsentStatus.Accepted) {
            BeagleNative.optIn()
        } else {
            BeagleNative.optOut()
        }
    }
}
