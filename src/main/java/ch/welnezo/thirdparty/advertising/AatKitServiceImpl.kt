/*
 * Connects the app's ad service to the AATKit SDK. initialize sets up the SDK, looks up the
 * advertising id in the background and re-applies consent whenever targeting consent changes.
 * Placements are created on demand by getOrCreatePlacement and cached in adPlacements under their
 * language-specific name, so one enum value can have a separate placement per language. Most
 * public methods return early until initialize has set the enabled flag. SDK callbacks find their
 * placement in that cache by name and forward loaded banners, native ads and failures to the
 * single registered AdListener.
 */
package ch.welnezo.thirdparty.advertising

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import android.widget.ImageView

import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAdTransformer
import ch.welnezo.thirdparty.gdpr.manager.ConsentCategory
import ch.welnezo.thirdparty.gdpr.manager.ConsentStatus
import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitConfiguration
import com.taltator.addapptr.AATKitRuntimeConfiguration
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.MultiSizeBannerPlacement
import com.taltator.addapptr.MultiSizeBannerPlacementListener
import com.taltator.addapptr.NativeAdPlacement
import com.taltator.addapptr.NativePlacementListener
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.Placement
import com.taltator.addapptr.SimpleConsent

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import timber.log.Timber

class AatKitServiceImpl(
    private val application: Application,
    private val domain: Domain,
    private val masterDataUseCase: MasterDataUsecase,
    private val localizationUseCase: LocalizationUseCase,
    private val kruxService: KruxService,
    private val transformer: NativeAdTransformer,
    private val gdprConsentManagerService: GdprConsentManagerService
) : AatKitService, AATKit.Delegate, MultiSizeBannerPlacementListener, NativePlacementListener {

    /**
     * Only one listener is held; a new call to setAdListener replaces it, and null stops
     * forwarding of SDK callbacks.
     */
    private var adListener: AatKitService.AdListener? = null
    /**
     * Non-null while an advertising-id lookup is running; initAdvertisingId uses it to avoid
     * starting a second lookup.
     */
    private var disposable: Disposable? = null
    /**
     * Set at the end of initAatKit and never cleared here; placement, targeting, reload, lifecycle
     * and native-ad methods return early while it is false.
     */
    private var isAatKitManagerEnabled = false
    /**
     * Evaluated on every access, so placement names follow the language at the moment of each
     * call.
     */
    private val currentIsoLng get() = localizationUseCase.currentLanguage.isoCode.uppercase(Locale.US)
    /**
     * Keyed by the full placement name, such as "AS24_Android_PDP_FR"; the value pairs the SDK
     * placement with the enum value that produced it, which callbacks use to map back.
     */
    private val adPlacements = HashMap<String, Pair<Placement, AatKitPlacement>>()

    /**
     * Holds the advertising id once the background lookup delivers one; setAdTarget uses whatever
     * value it holds at call time.
     */
    private var adId = ""

    /**
     * The SDK is initialised first, which enables the service; the consent callback then
     * reconfigures the SDK on each change of the Targeting category.
     */
    override fun initialize() {
        initAatKit()
        initAdvertisingId()
        gdprConsentManagerService.registerConsentChangeCallback(ConsentCategory.Targeting) {
            // Any status other than Accepted is treated as withheld consent.
            reconfigureAatKit(it == ConsentStatus.Accepted)
        }
    }

    /**
     * Maps the flag to a non-IAB consent value and applies it as a runtime configuration; unlike
     * most methods it does not check the enabled flag.
     */
    override fun reconfigureAatKit(isAdConsentGiven: Boolean) {
        val consent = if (isAdConsentGiven) {
            NonIABConsent.OBTAINED
        } else {
            NonIABConsent.WITHHELD
        }
        AATKitRuntimeConfiguration().apply {
            this.consent = SimpleConsent(consent)
        }.let { configuration ->
            AATKit.reconfigure(configuration)
        }
    }

    private fun initAatKit() {
        val configuration = AATKitConfiguration(application).apply {
            delegate = this@AatKitServiceImpl
            useDebugShake = false
            // Consent is marked as required only where the consent manager reports that GDPR
            // applies.
            consentRequired = gdprConsentManagerService.isGDPRApplied(application)
        }
        AATKit.init(configuration)
        Timber.d("initAatKit() ${AATKit.isInitialized()}")
        // Set once AATKit.init returns, whatever isInitialized reported in the log above.
        isAatKitManagerEnabled = true
    }

    private fun initAdvertisingId() {
        // A live subscription means a lookup is already running, so the call returns; a null or
        // disposed one allows a new lookup.
        disposable?.let {
            if (!it.isDisposed) {
                return
            }
        }

        // Runs on the io scheduler; a null id keeps the current adId, and any error also falls
        // back to the adId value captured when the chain was built.
        disposable = Single.fromCallable {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application).id
            adInfo ?: this.adId
        }.onErrorReturnItem(adId).subscribeOn(Schedulers.io()).subscribe {
            adId = it
            // Clearing the field after a result lets a later call start a fresh lookup.
            disposable?.dispose()
            disposable = null
            Timber.d("initAdvertisingId() adId = $adId")
        }
    }

    /**
     * Recreates the known placements for the current language
     */
    override fun reInitPlacements() {
        // Copies are re-requested only after the SDK is initialised; otherwise the cache stays as
        // it is.
        if (!isAatKitManagerEnabled) {
            return
        }
        Timber.d("reInitPlacements() is called currentIsoLng = $currentIsoLng")

        // A copy is iterated because getOrCreatePlacement may add entries to adPlacements inside
        // the loop, and changing a HashMap while iterating it throws
        // ConcurrentModificationException.
        val placements: Map<String, Pair<Placement, AatKitPlacement>> = HashMap(adPlacements)

        for (entry in placements.entries) {
            // Each cached enum value is requested under the current language; entries for an
            // earlier language stay cached, e.g. SERP_1 cached as "..._DE" gains a "..._FR" entry
            // after a switch to French.
            getOrCreatePlacement(currentIsoLng, entry.value.second)
        }
    }

    /**
     * Creates the given placements
     */
    override fun initPlacements(vararg placements: AatKitPlacement) {
        Timber.d("initPlacements() is called")
        if (!isAatKitManagerEnabled) {
            return
        }
        Timber.d("initPlacements() isAatKitManagerEnabled is enable")

        for (placement in placements) {
            getOrCreatePlacement(locale = currentIsoLng, aatKitPlacement = placement)
        }
    }

    /**
     * Sets the targeting info on the given placements and on AATKit
     */
    override fun setAdTarget(placements: Array<AatKitPlacement>, queryString: String, vehicle: Vehicle) {
        if (!isAatKitManagerEnabled) {
            return
        }

        // One targeting map is built and shared by every listed placement and by the SDK-wide call
        // below.
        val map = AatKitTarget(masterDataUseCase)
            .createTarget(queryString, vehicle, kruxService.getSegments(), application, adId)

        for (placement in placements) {
            val p = getOrCreatePlacement(locale = currentIsoLng, aatKitPlacement = placement)
            // Only these two placement types get per-placement targeting; a null result from a
            // failed creation matches neither check and is skipped.
            if (p is NativeAdPlacement) {
                p.setTargetingInfo(map)
            } else if (p is MultiSizeBannerPlacement) {
                p.setTargetingInfo(map)
            }
        }

        AATKit.setTargetingInfo(map)
    }

    override fun reloadAd(placements: Array<AatKitPlacement>, foreLoad: Boolean) {
        if (!isAatKitManagerEnabled) {
            return
        }
        Timber.d("reloadAd() is called foreLoad = $foreLoad")

        for (placement in placements) {
            val p = getOrCreatePlacement(locale = currentIsoLng, aatKitPlacement = placement)
            if (p is NativeAdPlacement) {
                Timber.d("reloadAd() is called NativeAdPlacement")
                // Native placements reload only while their frequency cap is not reached; foreLoad
                // is used only for banners.
                if (!p.isFrequencyCapReached) p.reload()
            } else if (p is MultiSizeBannerPlacement) {
                p.reload(foreLoad)
            }
        }
    }

    /**
     * Returns the cached placement for the name built from domain and locale, or creates one
     * matching the enum's ad type, registers this class as its listener and caches it. When the
     * SDK returns null, nothing is cached, so the next call tries to create it again.
     */
    private fun getOrCreatePlacement(locale: String, aatKitPlacement: AatKitPlacement): Placement? {
        Timber.d("getOrCreatePlacement() is called")

        val placementName = aatKitPlacement.placementName(domain, locale)
        val cache = adPlacements[placementName]
        if (cache != null) {
            Timber.d("getOrCreatePlacement() cache is not null: ${cache.first.name}")
            return cache.first
        }

        val placement = when (aatKitPlacement.adType) {
            AdType.Native -> AATKit.createNativeAdPlacement(placementName, true)
            AdType.MultipleSizeBanner -> AATKit.createMultiSizeBannerPlacement(placementName)
        } ?: run {
            Timber.d("getOrCreatePlacement() cannot create placement -> return null")
            return null
        }

        // Registering this class routes the SDK's onHaveAd, onNoAd and onHaveAdWithBannerView
        // callbacks for the placement back here.
        when (placement) {
            is NativeAdPlacement -> placement.listener = this
            is MultiSizeBannerPlacement -> placement.listener = this
        }
        adPlacements[placementName] = Pair(placement, aatKitPlacement)
        Timber.d("getOrCreatePlacement() create new ads: ${placement.name}")
        return placement
    }

    override fun setAdListener(listener: AatKitService.AdListener?) {
        adListener = listener
    }

    override fun notifyActivityPause(activity: Activity) {
        Timber.d("notifyActivityPause() - isAatKitManagerEnabled = $isAatKitManagerEnabled")
        if (!isAatKitManagerEnabled) {
            return
        }

        Timber.d("onActivityPause - ${activity.localClassName}")
        AATKit.onActivityPause(activity)
    }

    override fun notifyActivityResume(activity: Activity) {
        Timber.d("notifyActivityResume() - isAatKitManagerEnabled = $isAatKitManagerEnabled")
        if (!isAatKitManagerEnabled) {
            return
        }

        Timber.d("onActivityResume - ${activity.localClassName}")
        AATKit.onActivityResume(activity)
    }

    override fun isEnabled() = isAatKitManagerEnabled

    // --- Start Native Ads
    override fun attachNativeAdToLayout(
        nativeAd: NativeAd,
        layout: ViewGroup,
        mainImageView: ImageView?
    ) {
        if (!isAatKitManagerEnabled) {
            return
        }

        nativeAd.nativeAdData.attachToLayout(
            layout,
            mainImageView,
            null,
            null
        )
    }

    override fun detachNativeAdFromLayout(nativeAd: NativeAd) {
        if (!isAatKitManagerEnabled) {
            return
        }
        // A NullPointerException thrown while detaching is logged instead of being propagated to
        // the caller.
        try {
            nativeAd.nativeAdData.detachFromLayout()
        } catch (npe: NullPointerException) {
            Timber.e(npe)
        }
    }

    override fun aatkitObtainedAdRules(fromTheServer: Boolean) {
        Timber.d("Delegate:aatkitObtainedAdRules: fromTheServer = %s", fromTheServer)
    }

    override fun aatkitUnknownBundleId() {
        Timber.d("Delegate:aatkitUnknownBundleId")
    }

    /**
     * Returns the placement's ready native ad converted by the transformer, or null when the
     * service is disabled, the placement cannot be created or no ad is available.
     */
    private fun getNativeAd(aatKitPlacement: AatKitPlacement): NativeAd? {
        if (!isAatKitManagerEnabled) {
            return null
        }

        val p = getOrCreatePlacement(locale = currentIsoLng, aatKitPlacement = aatKitPlacement)
            ?: return null
        Timber.d("getNativeAd() - placement is native ads =  ${p is NativeAdPlacement}")
        // The cast relies on the caller passing a Native-type placement, as onHaveAd does after
        // checking adType.
        val aatNativeAd = (p as NativeAdPlacement).nativeAd ?: return null
        Timber.d("getNativeAd() - aatKitPlacement = $aatKitPlacement, nativeAd = $aatNativeAd")

        return transformer.transformNativeAd(aatKitPlacement, aatNativeAd)
    }
    // --- End Native Ads

    // --- Start Banner Ads
    override fun onHaveAdWithBannerView(placement: Placement, bannerView: BannerPlacementLayout) {
        Timber.d("Delegate:onHaveAdWithBannerView " + placement.name)
        // Placements not found in the cache by name are only logged, with no listener call.
        val cache = adPlacements[placement.name]

        if (cache != null) {
            Timber.d("Delegate:onHaveAdWithBannerView item = " + cache.first.name)
            // Only banner-type entries are forwarded as a BannerAd; other types are ignored here.
            when (cache.second.adType) {
                AdType.MultipleSizeBanner -> {
                    Timber.d("Delegate:onHaveAdWithBanner adListener != null = $adListener")
                    adListener?.onBannerAdLoaded(
                        BannerAd(
                            placement = cache.second,
                            bannerView = bannerView
                        )
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
        Timber.d("Delegate:onHaveAdWithBannerView: cache = ${adPlacements[placement.name]}, ${placement.name}")
    }

    override fun onHaveAd(placement: Placement) {
        Timber.d("HaveAdListener - onHaveAd: " + placement.name)
        val cache = adPlacements[placement.name]
        if (cache != null) {
            // Only Native entries are handled: the ad is fetched through getNativeAd and forwarded
            // only if one is available.
            when (cache.second.adType) {
                AdType.Native -> {
                    val nativeAd = getNativeAd(cache.second)
                    if (nativeAd != null) {
                        adListener?.onNativeAdLoaded(nativeAd)
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onNoAd(placement: Placement) {
        Timber.d("NoAdListener:onNoAd: ${placement.name}")
        val cache = adPlacements[placement.name]
        if (cache != null) {
            // Every cached placement, banner or native, reports failure with its enum value so the
            // listener can tell which slot failed.
            adListener?.onAdLoadingFailed(aatKitPlacement = cache.second)
        }
    }

    /**
     * Only logs; no state changes and no listener call.
     */
    override fun onPauseForAd(placement: Placement) {
        Timber.d("AdDisplayListener: onPauseForAd ${placement.name}")
    }

    override fun onResumeAfterAd(placement: Placement) {
        Timber.d("AdDisplayListener: onResumeAfterAd ${placement.name}")
    }
    // --- End Banner Ads

}
