/*
 * Renders a non-Google native ad as one RecyclerView row. The constructor inflates the item
 * layout. bind fills the title, description, sponsored label and main image from a
 * NativeAd.DefaultAd, then passes the ad, its container and its image view to onAdAttached. The
 * last bound ad is kept, so rebinding an equal ad does nothing.
 */
package ch.welnezo.thirdparty.advertising.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.thirdparty.databinding.NativeAdDefaultItemBinding

class DefaultNativeAdViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    // called with the ad, its container and main image view once a new ad has been bound
    private val onAdAttached: (NativeAd.DefaultAd, ViewGroup, ImageView) -> Unit
) : RecyclerView.ViewHolder(
    NativeAdDefaultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private var nativeAd: NativeAd.DefaultAd? = null

    private val viewBinding: NativeAdDefaultItemBinding = NativeAdDefaultItemBinding.bind(itemView)

    private val adContainer get() = viewBinding.adContainer
    private val adMainImageView get() = viewBinding.adMainImageView
    private val adTitleView get() = viewBinding.adTitleView
    private val adDescriptionView get() = viewBinding.adDescriptionView
    private val adSponsoredView get() = viewBinding.adSponsoredView

    fun bind(nativeAd: NativeAd.DefaultAd) {
        // DefaultAd is a data class, so this compares placement, texts and image URL, but not
        // sponsoredLabel or nativeAdData. An equal ad leaves the views alone and does not call
        // onAdAttached again.
        if (this.nativeAd != nativeAd) {
            this.nativeAd = nativeAd

            adTitleView.text = nativeAd.adTitle
            adDescriptionView.text = nativeAd.adDescription
            adSponsoredView.text = nativeAd.sponsoredLabel

            if (nativeAd.adImageUrl != null) {
                imageLoader.displayImage(adMainImageView, nativeAd.adImageUrl)
            } else {
                // Clearing the drawable stops a recycled row from keeping the previous ad's image
                // when the new ad has no URL.
                adMainImageView.setImageDrawable(null)
            }

            onAdAttached(nativeAd, adContainer, adMainImageView)
        }
    }
}
