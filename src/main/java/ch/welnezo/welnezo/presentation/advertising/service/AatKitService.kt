/*
 * Wraps the AATKit ad SDK and the APG SDK behind IAatKitService, managing two multi-size banner
 * placements whose names join a build-specific prefix with a language code. initialize starts
 * AATKit, creates both placements for the current language, then sets up APG and fetches the
 * advertising id in the background. loadAds builds one target from the query, vehicle, Krux data,
 * advertising id and APG keywords and applies it to both placements. As the AATKit delegate, the
 * class forwards banner, failure and pause events to a single optional AatKitListener.
 */
package ch.welnezo.welnezo.presentation.advertising.service

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import ch.apgsga.apgconnect.APGSDKManager
import ch.apgsga.apgconnect.ad.AdManager
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.presentation.advertising.AatKitTarget
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitConfiguration
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestDelegate
import com.taltator.addapptr.PlacementSize
import com.taltator.addapptr.ad.VASTAdData

import rx.Observable
import rx.schedulers.Schedulers

import timber.log.Timber

class AatKitService(private val applicationService: IApplicationService,
                    private val localizationService: ILocalizationService,
                    private val kruxService: KruxService) : AATKit.Delegate, BannerRequestDelegate, IAatKitService {
    /**
     * Holds -1 until a placement is created; initialization only creates a placement while its id
     * is still negative, so a repeated initialize keeps the existing ids.
     */
    override var bannerPlacementId1 = -1
    override var bannerPlacementId2 = -1

    private val bannerPlacementMultiSize = PlacementSize.MultiSizeBanner
    var aatKitListener: AatKitListener? = null
    /**
     * Language index used by getLanguageString (0 DE, 1 FR, 2 IT); -1 until initialize runs.
     */
    var currentLanguage = -1
    private var adManager: AdManager? = null
    private var apgInitialized: Boolean = false
    var isAatKitManagerEnabled = false
    private val firstAdString = if (BuildConfigUtil.isMS24)
        "MS24_Android_Placement_1_List_"
    else
        "AS24_Android_Placement_1_List_"
    private val secondAdString = if (BuildConfigUtil.isMS24)
        "MS24_Android_Placement_2_List_"
    else
        "AS24_Android_Placement_2_List_"
    /**
     * Stays empty until the background lookup started in initAymo emits, so loadAds called before
     * then targets with an empty id.
     */
    private var adId = ""
    // Ads are disabled for device type 2
    private val enabled: Boolean = applicationService.getDeviceType() != 2

    override fun initialize(application: Application, language: Int) {
        initAatKitManagement(application, language)
        initAymo()
    }

    /**
     * AATKit is initialized before any placement is created. A language of -1 falls back to 0, so
     * both placement names end in "DE".
     */
    private fun initAatKitManagement(application: Application, language: Int) {
        val aatkitConfiguration = AATKitConfiguration(application)
        aatkitConfiguration.delegate = this
        aatkitConfiguration.useDebugShake = !BuildConfigUtil.isLive

        AATKit.init(aatkitConfiguration)

        currentLanguage = if (language != -1) language else 0

        if (bannerPlacementId1 < 0) {
            bannerPlacementId1  = AATKit.createPlacement("$firstAdString${getLanguageString(currentLanguage)}",
                    bannerPlacementMultiSize)
        }

        if (bannerPlacementId2 < 0) {
            bannerPlacementId2  = AATKit.createPlacement("$secondAdString${getLanguageString(currentLanguage)}",
                    bannerPlacementMultiSize)
        }

        isAatKitManagerEnabled = true
    }

    /**
     * The localized value of AYMO_KEY serves as the license key; an empty result, or one equal to
     * the key itself, counts as not configured and leaves apgInitialized false and adManager null.
     * A setup exception is logged and handled the same way.
     */
    private fun initAymo() {
        val apiKey = localizationService.localize(AYMO_KEY)

        try {
            if (!TextUtils.isEmpty(apiKey) && !TextUtils.equals(AYMO_KEY, apiKey)) {
                APGSDKManager.setup(apiKey, applicationService.getApplication())
                adManager = AdManager(applicationService.getApplication())
                apgInitialized = true
            } else {
                apgInitialized = false
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            apgInitialized = false
        }

        if (BuildConfigUtil.isLoggingEnabled) {
            Timber.i("initialized aymo $apgInitialized\n\tgeoSegments: ${TextUtils.join(",", adManager?.keywords ?: HashSet<String>())}")
        }
        // Runs on the io scheduler; the lookup turns any exception into "", so no error handler is
        // attached and adId may end up empty.
        getAdvertisingId()
        .subscribe { adId = it }
    }

    /**
     * For each placement, a name not yet known to AATKit gets a new placement; a known name is
     * reused only when the language parsed back from it differs from currentLanguage. Example:
     * switching from 0 to 1 looks up the name ending in "FR"; if it exists, parsing gives 1, which
     * differs from 0, so its id is taken. currentLanguage is updated last so both comparisons use
     * the old value.
     */
    override fun reInit(language: Int) {
        val firstPlacementName = "$firstAdString${getLanguageString(language)}"
        val secondPlacementName = "$secondAdString${getLanguageString(language)}"
        if (AATKit.getPlacmentIdForName(firstPlacementName) < 0) {
            bannerPlacementId1  = AATKit.createPlacement(firstPlacementName,
                    bannerPlacementMultiSize)

        } else {
            if (getLanguageFromLanguageString(firstPlacementName) != currentLanguage) {
                bannerPlacementId1 = AATKit.getPlacmentIdForName(firstPlacementName)
            }
        }

        if (AATKit.getPlacmentIdForName(secondPlacementName) < 0) {
            bannerPlacementId2  = AATKit.createPlacement(secondPlacementName,
                    bannerPlacementMultiSize)
        } else {
            if (getLanguageFromLanguageString(secondPlacementName) != currentLanguage) {
                bannerPlacementId2 = AATKit.getPlacmentIdForName(secondPlacementName)
            }
        }

        currentLanguage = language
    }

    override fun setListener(listener: AatKitListener?) {
        aatKitListener = listener
    }

    override fun onActivityPause(activity: Activity) {
        Timber.d("onActivityPause " + activity.localClassName)
        AATKit.onActivityPause(activity)
    }

    override fun onActivityResume(activity: Activity) {
        Timber.d("onActivityResume " + activity.localClassName)
        AATKit.onActivityResume(activity)
    }

    /**
     * One target object goes to both placements; when adManager is null because APG was not set
     * up, an empty keyword set is passed.
     */
    override fun loadAds(queryString: String, vehicle: Vehicle) {
        val target = AatKitTarget().createTarget(queryString, vehicle, kruxService,
                applicationService.getApplication(), adId, adManager?.keywords ?: HashSet<String>())
        AATKit.setTargetingInfo(bannerPlacementId1, target)
        AATKit.setTargetingInfo(bannerPlacementId2, target)
    }

    override fun preLoadAds() {
        AATKit.reloadPlacement(bannerPlacementId1, true)
        AATKit.reloadPlacement(bannerPlacementId2, true)
    }

    override fun isEnabled() = enabled

    override fun isAatKitEnabled() = isAatKitManagerEnabled

    /**
     * Forwarded only after APG setup succeeded, so nothing is called when the license key was
     * missing or setup threw.
     */
    override fun notifyPermissionChanged() {
        if (apgInitialized) {
            APGSDKManager.notifyPermissionChange()
        }
    }

    private fun getAdvertisingId(): Observable<String> {
        return Observable.fromCallable {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationService.getApplication())
                adInfo.id
            } catch (exception: Exception) {
                // Do nothing, we are in the background thread
                ""
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only the listed AS24 names map to 1 (FR) or 2 (IT); every other string maps to 0.
     */
    private fun getLanguageFromLanguageString(languageString: String): Int {
        return when (languageString) {
            "AS24_Android_Placement_1_List_FR", "AS24_Android_Placement_2_List_FR" -> 1
            "AS24_Android_Placement_1_List_IT", "AS24_Android_Placement_2_List_IT" -> 2
            else -> 0
        }
    }

    /**
     * Any index outside 0 to 2 falls back to "DE".
     */
    private fun getLanguageString(language: Int): String {
        return when (language) {
            0 -> "DE"
            2 -> "IT"
            1 -> "FR"
            else -> "DE"
        }
    }

    /**
     * Targeting is allowed only for a non-null request, which is first handed to the listener; a
     * null request returns false without notifying it.
     */
    override fun shouldUseTargeting(request: BannerRequest?, adNetwork: AdNetwork?): Boolean {
        if (request != null) {
            aatKitListener?.useOneByAOLSmartBanners(request)
            return true
        }

        return false
    }

    /// Called when a new BannerPlacementLayout has been fetched
    override fun aatkitHaveAdForPlacementWithBannerView(placementId: Int, bannerPlacementLayout: BannerPlacementLayout) {
        Timber.d("aatkitHaveAdForPlacementWithBannerView() placementId %s", placementId)
        // Banners for any other placement id are logged but not forwarded.
        if (placementId == bannerPlacementId1 || placementId == bannerPlacementId2) {
            aatKitListener?.newBannerPlacementLoaded(placementId, bannerPlacementLayout)
        }
    }

    /// Called when a new VASTAdData has been fetched
    override fun aatkitHaveVASTAd(placementId: Int, data: VASTAdData) {
        Timber.d("aatkitHaveVASTAd(): %s", placementId)
    }

    /// Called when a new BannerPlacementLayout or VASTAdData has been fetched
    override fun aatkitHaveAd(placementId: Int) {
        Timber.d("aatkitHaveAd(): placementId %s", placementId)
    }

    /**
     * Every no-ad event is forwarded, without the placement filter used for loaded banners.
     */
    override fun aatkitNoAd(placementId: Int) {
        Timber.d("aatkitNoAd(): placementId %s", placementId)
        aatKitListener?.adLoadingFailed(placementId)
    }

    /// Called when the app is paused for an ad; reported to the listener as a click
    override fun aatkitPauseForAd(placementId: Int) {
        aatKitListener?.adClicked(placementId)
        Timber.d("aatkitPauseForAd(): %s", placementId)
    }

    /// Called when an ad is closed
    override fun aatkitResumeAfterAd(placementId: Int) {
        Timber.d("aatkitResumeAfterAd(): %s", placementId)
    }

    /// Called when no ad should be shown at the given moment
    override fun aatkitShowingEmpty(placementId: Int) {
        Timber.d("aatkitShowingEmpty(): %s", placementId)
    }

    override fun aatkitUserEarnedIncentive(placementId: Int) {
        Timber.d("aatkitUserEarnedIncentive(): %s", placementId)
    }

    override fun aatkitObtainedAdRules(fromTheServer: Boolean) {
        Timber.d("aatkitObtainedAdRules(): fromTheServer = %s", fromTheServer)
    }

    override fun aatkitUnknownBundleId() {
        Timber.d("aatkitUnknownBundleId()")
    }

    /**
     * Receiver of ad events, set through setListener; all calls go through a nullable reference,
     * so with no listener the events are only logged.
     */
    interface AatKitListener {
        fun useOneByAOLSmartBanners(request: BannerRequest)
        fun newBannerPlacementLoaded(placementId: Int, bannerPlacementLayout: BannerPlacementLayout)
        fun adClicked(placementId: Int)
        fun adLoadingFailed(placementId: Int)
    }

    companion object {
        /**
         * Localization key whose localized value holds the APG license key.
         */
        private const val AYMO_KEY = "config.licenseKey.aymo"
    }
}
