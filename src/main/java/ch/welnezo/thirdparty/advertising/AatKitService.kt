/*
 * Placements are set up with initPlacements or reInitPlacements, given targeting from a query
 * string and a vehicle, then loaded with reloadAd. Results come back through one nullable
 * AdListener as a banner ad, a native ad, or a failure for a placement. Activity pause and resume
 * go through the notify calls, and the caller attaches native ads to layouts and detaches them.
 */
package ch.welnezo.thirdparty.advertising

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import ch.welnezo.thirdparty.advertising.bannerad.BannerAd
import ch.welnezo.thirdparty.advertising.nativead.NativeAd
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/** Banner and native ads through AATKit, per placement and language. */
interface AatKitService {
    fun initialize()
    fun reconfigureAatKit(isAdConsentGiven: Boolean)
    fun reInitPlacements()
    fun initPlacements(vararg placements: AatKitPlacement)
    fun setAdTarget(placements: Array<AatKitPlacement>, queryString: String, vehicle: Vehicle)
    fun reloadAd(placements: Array<AatKitPlacement>, foreLoad: Boolean)
    fun setAdListener(listener: AdListener?)
    fun notifyActivityPause(activity: Activity)
    fun notifyActivityResume(activity: Activity)
    fun isEnabled(): Boolean
    fun attachNativeAdToLayout(nativeAd: NativeAd, layout: ViewGroup, mainImageView: ImageView?)
    fun detachNativeAdFromLayout(nativeAd: NativeAd)

    interface AdListener {
        fun onBannerAdLoaded(bannerAd: BannerAd)
        fun onNativeAdLoaded(nativeAd: NativeAd)
        fun onAdLoadingFailed(aatKitPlacement: AatKitPlacement)
    }
}
