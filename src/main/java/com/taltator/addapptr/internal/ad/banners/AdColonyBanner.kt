/*
 * Loads an AdColony banner: the network key is split into app and zone ids, the SDK is configured
 * with the app id, and the requested size is mapped to an AdColony size before an ad view is
 * requested. The view arrives later through a listener, which stores it and reports load, failure
 * or click to the base class.
 */
package com.taltator.addapptr.internal.ad.banners

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.AdColonyHelper

internal class AdColonyBanner : BannerAd() {

    /**
     * Set only by onRequestFilled, so getBannerView returns null until a request fills and again
     * after unload.
     */
    private var adColonyBannerView: AdColonyAdView? = null

    @SuppressLint("MissingPermission")
    override fun loadInternal(activity: Activity, adId: String, size: BannerSize): Boolean {
        val adColonyKey = AdColonyHelper.parseKey(adId)
        if (adColonyKey == null) {
            notifyListenerThatAdFailedToLoad("Failed to parse AdColony key")
            return false
        }
        if (!AdColonyHelper.configure(activity, adColonyKey.appId)) {
            notifyListenerThatAdFailedToLoad("Failed to initialise AdColony with ${adColonyKey.appId} appId")
            return false
        }
        // Both 320-wide sizes share AdColony's standard banner; any size not listed fails the load
        // before any request is sent.
        val adColonySize = when (size) {
            BannerSize.Banner320x53, BannerSize.Banner320x50 -> AdColonyAdSize.BANNER
            BannerSize.Banner300x250 -> AdColonyAdSize.MEDIUM_RECTANGLE
            BannerSize.Banner768x90 -> AdColonyAdSize.LEADERBOARD
            else -> {
                notifyListenerThatAdFailedToLoad("unsupported size")
                return false
            }
        }
        // The request is asynchronous: returning true only means it was sent, and the outcome
        // reaches the base class through the listener.
        AdColony.requestAdView(adColonyKey.zoneId, createAdColonyAdViewListener(), adColonySize)
        return true
    }

    override fun getBannerView(): View? = adColonyBannerView

    override fun unloadInternal() {
        // Clearing the field after destroying the view keeps getBannerView from handing out the
        // destroyed view.
        adColonyBannerView?.destroy()
        adColonyBannerView = null
    }

    private fun createAdColonyAdViewListener(): AdColonyAdViewListener {
        return object : AdColonyAdViewListener() {
            override fun onRequestFilled(adColonyAdView: AdColonyAdView) {
                adColonyBannerView = adColonyAdView
                notifyListenerThatAdWasLoaded()
            }

            override fun onRequestNotFilled(zone: AdColonyZone) {
                notifyListenerThatAdFailedToLoad("Request not filled")
            }

            /**
             * On each click, the pause notice goes out before the click notice.
             */
            override fun onClicked(ad: AdColonyAdView) {
                notifyListenerPauseForAd()
                notifyListenerThatAdWasClicked()
            }
        }
    }
}
