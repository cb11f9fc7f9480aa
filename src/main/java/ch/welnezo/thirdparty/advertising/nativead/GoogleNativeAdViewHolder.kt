/*
 * Renders a Google native ad row inside the SDK's NativeAdView. On the first bind, initOnce
 * registers the media, headline and body views with that container. Each later bind with a
 * different ad sets the texts and passes the ad and container to onAdAttached. The registration
 * runs once per holder because the child views it points to never change.
 */
package ch.welnezo.thirdparty.advertising.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.thirdparty.databinding.NativeAdGoogleItemBinding
import com.google.android.gms.ads.nativead.NativeAdView

class GoogleNativeAdViewHolder(
    parent: ViewGroup,
    // called with the ad and its container once a new ad has been bound
    private val onAdAttached: (NativeAd.GoogleAd, NativeAdView) -> Unit
) : RecyclerView.ViewHolder(
    NativeAdGoogleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {
    /**
     * Guards initOnce so that the container registration runs only on this holder's first bind.
     */
    private var initialized: Boolean = false
    private var nativeAd: NativeAd.GoogleAd? = null

    private val viewBinding: NativeAdGoogleItemBinding = NativeAdGoogleItemBinding.bind(itemView)

    private val adContainer: NativeAdView get() = viewBinding.adContainer
    private val adMediaView get() = viewBinding.adMediaView
    private val adTitleView get() = viewBinding.adTitleView
    private val adDescriptionView get() = viewBinding.adDescriptionView
    private val adSponsoredView get() = viewBinding.adSponsoredView

    fun bind(nativeAd: NativeAd.GoogleAd) {
        if (!initialized) {
            initialized = true
            initOnce()
        }

        // Data-class equality ignores sponsoredLabel and nativeAdData, so an ad with the same
        // placement, title and description counts as already bound.
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd

            adTitleView.text = nativeAd.adTitle
            adDescriptionView.text = nativeAd.adDescription
            adSponsoredView.text = nativeAd.sponsoredLabel

            onAdAttached(nativeAd, adContainer)
        }
    }

    private fun initOnce() {
        adContainer.mediaView = adMediaView

        adContainer.headlineView = adTitleView
        adContainer.bodyView = adDescriptionView

        // Reads back the mediaView assigned above, so the crop scale type applies to that
        // registered media view.
        adContainer.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }
}
