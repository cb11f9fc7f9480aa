/*
 * Wraps a headless consent SDK to manage GDPR consent. It starts the SDK with a key chosen by
 * domain and live flag and in the app's current language, then turns SDK UI events into calls to
 * registered callbacks. `initialize` must run before any method that reads `sdk`, since touching
 * an unset lateinit property throws. Accept-all and reject-all send one fixed status to every
 * listener, while confirmed choices re-read each category's own status. The language last applied
 * is kept so `needToReConfig` can detect a locale change and `reConfig` can restart the SDK in the
 * new language.
 */
package ch.welnezo.thirdparty.gdpr.manager

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class GdprConsentManagerServiceImpl(
    private val localizationUseCase: LocalizationUseCase,
    domain: Domain,
    isLive: Boolean,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : GdprConsentManagerService {

    /**
     * A live build selects the production key for the domain, otherwise the dev key; the key is
     * fixed for the lifetime of this instance.
     */
    private val apiKey: String = when (domain) {
        Domain.As24 -> {
            if (isLive) ApiUtil.getAs24OneTrustProdKey()
            else ApiUtil.getAs24OneTrustDevKey()
        }

        Domain.Ms24 -> {
            if (isLive) ApiUtil.getMs24OneTrustProdKey()
            else ApiUtil.getMs24OneTrustDevKey()
        }
    }

    /**
     * Null until `initialize`, so `needToReConfig` returns true before it is called.
     */
    private var language: Language? = null
    /**
     * Created in `initialize`; `reConfig` restarts this same instance rather than creating a new
     * one.
     */
    internal lateinit var sdk: OTPublishersHeadlessSDK
    private var onWelcomeScreenClosed: (() -> Unit)? = null
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after startup still
     * receives true; nothing here ever emits false.
     */
    internal val _isInitialized = BehaviorSubject.create<Boolean>()
    /**
     * Lambdas are matched by reference, so removal needs the same instance that was added; adding
     * it twice means it fires twice.
     */
    private val onSettingScreenClosedCallbacks = mutableListOf<() -> Unit>()
    private val consentCallbackMap = hashMapOf<ConsentCategory, ArrayList<((ConsentStatus) -> Unit)>>()

    private val defaultScope = CoroutineScope(defaultDispatcher)
    private val ioScope = CoroutineScope(ioDispatcher)
    /**
     * Attached to the SDK in `initialize`; callbacks that only log have no other effect.
     */
    private val eventListener = object : OTEventListener() {
        override fun onShowBanner(reason: OTUIDisplayReason) {
            Timber.d("onShowBanner")
        }

        override fun onHideBanner() {
            Timber.d("onHideBanner")
            // Only the single callback from `setWelcomeClosedCallback` runs, and a later call
            // replaces an earlier one.
            onWelcomeScreenClosed?.invoke()
        }

        override fun onBannerClickedAcceptAll() {
            Timber.d("onBannerClickedAcceptAll")
            // Every listener of every category receives Accepted, whatever category it registered
            // for.
            notifyAllListeners(ConsentStatus.Accepted)
        }

        override fun onBannerClickedRejectAll() {
            Timber.d("onBannerClickedRejectAll")
            notifyAllListeners(ConsentStatus.Rejected)
        }

        override fun onShowPreferenceCenter(reason: OTUIDisplayReason) {
            Timber.d("onShowPreferenceCenter")
        }

        override fun onHidePreferenceCenter() {
            Timber.d("onHidePreferenceCenter")
        }

        override fun onPreferenceCenterAcceptAll() {
            Timber.d("onPreferenceCenterAcceptAll")
            notifyAllListeners(ConsentStatus.Accepted)
        }

        override fun onPreferenceCenterRejectAll() {
            Timber.d("onPreferenceCenterRejectAll")
            notifyAllListeners(ConsentStatus.Rejected)
        }

        override fun onPreferenceCenterConfirmChoices() {
            Timber.d("onPreferenceCenterConfirmChoices")
            // Confirmed choices can differ per category, so each category's status is read back
            // from the SDK instead of sending one value to all.
            onConsentChanged()
        }

        override fun onShowVendorList() {
            Timber.d("onShowVendorList")
        }

        override fun onHideVendorList() {
            Timber.d("onHideVendorList")
        }

        override fun onVendorConfirmChoices() {
            Timber.d("onVendorConfirmChoices")
        }

        override fun allSDKViewsDismissed(interactionType: String) {
            Timber.d("allSDKViewsDismissed interactionType=$interactionType")
            // Runs on any full dismissal, including the banner's, so setting-screen callbacks can
            // also fire after the welcome screen closes.
            onSettingScreenClosedCallbacks.forEach { it.invoke() }
        }

        override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
            Timber.d("onVendorListVendorConsentChanged vendorId=$vendorId, consentStatus=$consentStatus")
        }

        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {
            Timber.d("onVendorListVendorLegitimateInterestChanged vendorId=$vendorId, legitInterest=$legitInterest")
        }

        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {
            Timber.d("onPreferenceCenterPurposeConsentChanged purposeId=$purposeId, consentStatus=$consentStatus")
        }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String, legitInterest: Int) {
            Timber.d("onPreferenceCenterPurposeLegitimateInterestChanged purposeId=$purposeId, legitInterest=$legitInterest")
        }
    }

    override fun getConsentStatus(category: ConsentCategory): ConsentStatus {
        // Maps the SDK's numeric group status through `ConsentStatus.fromStatusCode`.
        return ConsentStatus.fromStatusCode(sdk.getConsentStatusForGroupId(category.categoryId))
    }

    override fun isInitialized(): Flowable<Boolean> {
        // LATEST keeps only the newest value for a slow subscriber.
        return _isInitialized.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun initialize(
        context: Context,
        onInitialized: () -> Unit,
        vararg consentRetrievers: ConsentRetriever
    ) {
        // Recorded before the start result is known, unlike `reConfig`, which records the language
        // only on success.
        val languageToSet = localizationUseCase.getCurrentLanguage()
        language = languageToSet
        sdk = OTPublishersHeadlessSDK(context)
            .apply {
                this.addEventListener(eventListener)
            }
        // Success and failure run the same steps apart from logging, so startup always proceeds
        // and the service reports itself initialized even when the SDK failed to load.
        sdk.startSDK(
            "cdn.cookielaw.org",
            apiKey,
            languageToSet.isoCode,
            OTSdkParams.SdkParamsBuilder().build(),
            object : OTCallback {
                override fun onSuccess(p0: OTResponse) {
                    Timber.d("onSuccess")
                    // `onInitialized` runs first; retriever notification is launched
                    // asynchronously, so it may finish after the flag below is emitted.
                    onInitialized.invoke()
                    postInitialization(*consentRetrievers)
                    _isInitialized.onNext(true)
                }

                override fun onFailure(p0: OTResponse) {
                    Timber.d(p0.toString())
                    onInitialized.invoke()
                    postInitialization(*consentRetrievers)
                    _isInitialized.onNext(true)
                }
            })
    }

    /**
     * Runs on the IO scope; each retriever receives the status of its own category, in the order
     * passed, and an empty vararg does nothing.
     */
    internal fun postInitialization(vararg consentRetrievers: ConsentRetriever) {
        ioScope.launch {
            consentRetrievers.forEach {
                it.onConsentReady(
                    ConsentStatus.fromStatusCode(
                        sdk.getConsentStatusForGroupId(it.consentCategory.categoryId)
                    )
                )
            }
        }
    }

    override fun shouldShowConsentForm(): Boolean {
        return sdk.shouldShowBanner()
    }

    override fun openWelcomeScreenCMP(activity: AppCompatActivity) {
        // UI type 0: banner
        sdk.setupUI(activity, 0)
    }

    override fun openSettingsScreenCMP(activity: AppCompatActivity) {
        // UI type 1: preference center
        sdk.setupUI(activity, 1)
        // The preference-center UI is set up before it is shown.
        sdk.showPreferenceCenterUI(activity)
    }

    /**
     * True while the banner is still due or if it was already shown, where `isBannerShown`
     * returning 1 means shown.
     */
    override fun isGDPRApplied(context: Context): Boolean {
        return (
            sdk.shouldShowBanner() ||
                sdk.isBannerShown(context) == 1
            )
    }

    override fun needToReConfig(): Boolean {
        // For example, with German applied at start and English now selected, this returns true
        // until a successful `reConfig`.
        return language != localizationUseCase.getCurrentLanguage()
    }

    /**
     * On failure `language` keeps its old value, so `needToReConfig` stays true and a later call
     * retries; `onComplete` runs in both cases.
     */
    override fun reConfig(onComplete: () -> Unit) {
        val languageToSet = localizationUseCase.getCurrentLanguage()
        sdk.startSDK(
            "cdn.cookielaw.org",
            apiKey,
            languageToSet.isoCode,
            OTSdkParams.SdkParamsBuilder().build(),
            object : OTCallback {
                override fun onSuccess(p0: OTResponse) {
                    language = languageToSet
                    onComplete.invoke()
                }

                override fun onFailure(p0: OTResponse) {
                    Timber.d(p0.toString())
                    onComplete.invoke()
                }
            })
    }

    override fun setWelcomeClosedCallback(onWelcomeClosed: () -> Unit) {
        onWelcomeScreenClosed = onWelcomeClosed
    }

    override fun addOnSettingScreenClosedCallback(callback: () -> Unit) {
        onSettingScreenClosedCallbacks.add(callback)
    }

    override fun removeOnSettingScreenClosedCallback(callback: () -> Unit) {
        onSettingScreenClosedCallbacks.remove(callback)
    }

    override fun registerConsentChangeCallback(
        category: ConsentCategory,
        onConsentReady: (ConsentStatus) -> Unit
    ) {
        // The list is created on the first registration for a category, and the same callback may
        // be added more than once.
        if (consentCallbackMap.containsKey(category).not()) {
            consentCallbackMap[category] = arrayListOf()
        }
        consentCallbackMap[category]?.add(onConsentReady)
    }

    override fun unregisterConsentChangeCallback(
        category: ConsentCategory,
        onConsentReady: (ConsentStatus) -> Unit
    ) {
        // Unregistering from a category that has never been registered does nothing.
        consentCallbackMap[category]?.remove(onConsentReady)
    }

    /**
     * Launched on the default dispatcher, so callbacks run off the calling SDK thread and the
     * caller does not wait for them.
     */
    private fun notifyAllListeners(consentStatus: ConsentStatus) {
        defaultScope.launch {
            consentCallbackMap.forEach {
                it.value.forEach { callback ->
                    callback.invoke(consentStatus)
                }
            }
        }
    }

    private fun onConsentChanged() {
        ioScope.launch {
            consentCallbackMap.forEach {
                // For example, with listeners for two categories, each category's status is looked
                // up once and sent only to that category's own listeners.
                val categoryId = it.key.categoryId
                val status = ConsentStatus.fromStatusCode(
                    sdk.getConsentStatusForGroupId(categoryId)
                )
                it.value.forEach { callback ->
                    callback.invoke(status)
                }
            }
        }
    }
}
