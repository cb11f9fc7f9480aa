/*
 * Loads a Bluestack banner from an ad id of the form appId:placementId. It initialises the SDK
 * through BluestackHelper, builds a factory for the placement path, attaches banner and click
 * listeners, and starts a load sized from the BannerSize. The view is stored only when
 * bannerDidLoad fires, and unload releases the factory and drops both references.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View

import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.BluestackHelper
import com.taltator.addapptr.internal.module.Logger
import com.mngads.MNGAdsFactory
import com.mngads.listener.MNGBannerListener
import com.mngads.listener.MNGClickListener
import com.mngads.util.MNGAdSize
import com.mngads.util.MNGFrame

internal class BluestackBanner : BannerAd() {

    /**
     * Kept so unloadInternal can release the factory that owns the loaded banner.
     */
    private var bluestackBannerAdsFactory: MNGAdsFactory? = null
    private var bannerView: View? = null

    override fun getBannerView(): View? = bannerView

    override fun loadInternal(activity: Activity, adId: String, size: BannerSize): Boolean {
        try {
            // Only the first two parts are used; for example "123:home" gives appId 123 and
            // placementId home, and any further parts are ignored.
            val args = adId.split(":").toTypedArray()
            if (args.size < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(BluestackBanner::class.java,
                            "Not enough arguments for Bluestack config! Check your network key configuration.")
                }
                notifyListenerThatAdFailedToLoad("AdId does not have two required parts")
                return false
            }
            val appId = args[0]
            val placementId = args[1]
            if (!BluestackHelper.initialize(activity, appId)) {
                notifyListenerThatAdFailedToLoad("Failed to initialise Bluestack SDK")
                return false
            }
            // The placement path joins both ids, so "123:home" becomes "/123/home".
            val placement = String.format("/%s/%s", appId, placementId)

            val factory = MNGAdsFactory(activity)
            factory.placementId = placement
            factory.setBannerListener(createMngBannerListener())
            factory.setClickListener(createMngClickListener())
            // Stored before the load starts, so an unload while the request is pending can still
            // release the factory.
            bluestackBannerAdsFactory = factory
            // Targeting information held by the ad is handed to the SDK with the load request.
            val mngPreference = BluestackHelper.createMngPreference(activity, targetingInformation)

            // Sizes are compared by reference; both 320-wide sizes map to the standard MNG banner,
            // and any other unlisted size fails the load.
            if (size === BannerSize.Banner320x53 || size === BannerSize.Banner320x50) {
                factory.loadBanner(MNGAdSize.MNG_BANNER, mngPreference)
            } else if (size === BannerSize.Banner300x250) {
                factory.loadBanner(MNGAdSize.MNG_MEDIUM_RECTANGLE, mngPreference)
            } else if (size === BannerSize.Banner320x100) {
                factory.loadBanner(MNGAdSize.MNG_LARGE_BANNER, mngPreference)
            } else if (size === BannerSize.Banner468x60) {
                factory.loadBanner(MNGAdSize.MNG_FULL_BANNER, mngPreference)
            } else if (size === BannerSize.Banner768x90) {
                factory.loadBanner(MNGAdSize.MNG_LEADERBOARD, mngPreference)
            } else {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
            return true
        } catch (e: Exception) {
            // Any exception from splitting, initialising or starting the load is reported as a
            // failure, and the method falls through to return false.
            notifyListenerThatAdFailedToLoad(e.message)
        }
        return false
    }

    override fun unloadInternal() {
        bluestackBannerAdsFactory?.releaseMemory()
        bluestackBannerAdsFactory = null
        bannerView = null
    }

    private fun createMngBannerListener(): MNGBannerListener {
        return object : MNGBannerListener {
            /**
             * The integer argument is not used; only the view is kept for getBannerView.
             */
            override fun bannerDidLoad(bannerView: View, i: Int) {
                this@BluestackBanner.bannerView = bannerView
                notifyListenerThatAdWasLoaded()
            }

            /**
             * Resize events are ignored, so the stored view stays as it was.
             */
            override fun bannerResize(mngFrame: MNGFrame) {

            }

            override fun bannerDidFail(exception: Exception) {
                notifyListenerThatAdFailedToLoad(exception.localizedMessage)
            }
        }
    }

    private fun createMngClickListener(): MNGClickListener {
        // On each click, the pause notice goes out before the click notice.
        return MNGClickListener {
            notifyListenerPauseForAd()
            notifyListenerThatAdWasClicked()
        }
    }

}
