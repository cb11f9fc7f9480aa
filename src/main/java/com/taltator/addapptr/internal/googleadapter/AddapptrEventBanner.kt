/*
 * Serves Google Mobile Ads custom-event banners through an AATKit infeed banner placement.
 * requestBannerAd stores the context and listener, builds the config, and lets the shared adapter
 * initialize AATKit. It then maps the AdSize to one BannerSize, creates the placement and requests
 * an ad. The completion listener reports either the loaded layout or a failure. The placement
 * listener turns AATKit's pause and resume around an ad into click, leave-application and close
 * events. Lifecycle callbacks go to the shared adapter and only have effect once a request has
 * stored a context.
 */
package com.taltator.addapptr.internal.googleadapter

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.BannerConfiguration
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest
import com.taltator.addapptr.BannerRequestCompletionListener
import com.taltator.addapptr.BannerRequestError
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.InfeedBannerPlacement
import com.taltator.addapptr.InfeedBannerPlacementListener
import com.taltator.addapptr.Placement

@Suppress("unused")
class AddapptrEventBanner: CustomEventBanner {

    private var context: Context? = null
    private var listener: CustomEventBannerListener? = null
    private var serverParameter: String? = null
    /**
     * Set on every requestBannerAd call; reading it earlier throws.
     */
    private lateinit var placementName: String
    private var bannerPlacement: InfeedBannerPlacement? = null
    private var bannerSizes: MutableList<BannerSize> = mutableListOf()

    companion object {
        const val EMPTY_JSON = "{}"
    }
    
    /**
     * Resets the adapter's shared initialized flag, which affects every instance, so the next
     * request on any banner reinitializes AATKit.
     */
    override fun onDestroy() {
        AATKitAdmobAdapter.destroy()
        bannerSizes.clear()
    }

    override fun onPause() {
        context?.run { AATKitAdmobAdapter.pause(this) }
    }

    override fun onResume() {
        context?.run { AATKitAdmobAdapter.resume(this) }
    }

    override fun requestBannerAd(context: Context, listener: CustomEventBannerListener, serverParameter: String?, size: AdSize, mediationAdRequest: MediationAdRequest, customEventExtras: Bundle?) {
        this.context = context
        this.serverParameter = serverParameter
        this.listener = listener

        // A null parameter becomes "{}", which parses as an empty config and so leads to the
        // default placement name.
        val configJson = AATKitAdmobAdapter.createConfigJson(serverParameter ?: EMPTY_JSON)

        AATKitAdmobAdapter.initializeIfNeeded(configJson, context)

        val bannerConfiguration = BannerConfiguration()
        bannerSizes = getBannerSizes(size)
        // The list always holds exactly one size, chosen by getBannerSizes.
        val adRequest = BannerRequest(null)
        adRequest.bannerSizes = bannerSizes.toSet()

        // The placement name derives from the single mapped size, for example AdSize.LEADERBOARD
        // yields Banner768x90.
        placementName = AATKitAdmobAdapter.getPlacementName(configJson, bannerSizes.first())

        bannerPlacement = AATKit.createInfeedBannerPlacement(placementName, bannerConfiguration)
        bannerPlacement?.setListener(createAATKitListener())
        bannerPlacement?.requestAd(adRequest, onRequestCompleted())
    }

    /**
     * AdSize.BANNER and an explicit 320x50 both map to Banner320x53, and any size not listed,
     * including adaptive sizes, falls back to Banner320x53 too.
     */
    private fun getBannerSizes(size: AdSize) = when {
        size == AdSize.BANNER -> mutableListOf(BannerSize.Banner320x53)
        size == AdSize(320, 50) -> mutableListOf(BannerSize.Banner320x53)
        size == AdSize.LEADERBOARD -> mutableListOf(BannerSize.Banner768x90)
        size == AdSize.FULL_BANNER -> mutableListOf(BannerSize.Banner468x60)
        size == AdSize.MEDIUM_RECTANGLE -> mutableListOf(BannerSize.Banner300x250)
        size == AdSize.LARGE_BANNER -> mutableListOf(BannerSize.Banner320x100)
        else -> mutableListOf(BannerSize.Banner320x53)
    }

    private fun onRequestCompleted(): BannerRequestCompletionListener {
        return object : BannerRequestCompletionListener {
            override fun onRequestCompleted(layout: BannerPlacementLayout?, error: BannerRequestError?) {
                listener?.run {
                    if (layout != null) {
                        this.onAdLoaded(layout)
                    } else {
                        // A missing error leaves only the fixed prefix as the message.
                        val errorMessage = StringBuilder(
                            "AATKit couldn't load ad. Error message: "
                        )
                        errorMessage.append(error?.message ?: "")
                        this.onAdFailedToLoad(AdError(1, errorMessage.toString(), "mediation.example"))
                    }
                }
            }
        }
    }

    private fun createAATKitListener(): InfeedBannerPlacementListener {
        return object : InfeedBannerPlacementListener {
            /**
             * AATKit pausing the app for an ad is reported as a click followed by leaving the
             * application, in that order.
             */
            override fun onPauseForAd(placement: Placement) {
                listener?.run { this.onAdClicked() }
                listener?.run { this.onAdLeftApplication() }
            }

            override fun onResumeAfterAd(placement: Placement) {
                listener?.run { this.onAdClosed() }
            }

        }
    }
}
