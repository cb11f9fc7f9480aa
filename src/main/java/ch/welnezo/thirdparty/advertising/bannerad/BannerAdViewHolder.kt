/*
 * Hosts a banner ad view inside a RecyclerView item and keeps it visible while the item scrolls
 * partly off the top. bind moves the ad view into the container. It also registers a layout
 * listener that records the ad's height, which the scroll listener reads. release removes both
 * listeners and empties the container.
 */
package ch.welnezo.thirdparty.advertising.bannerad

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class BannerAdViewHolder(itemView: View, private val adContainer: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    private var adBannerView: ViewGroup? = null
    private var adsHeight = 0

    private val adBannerViewLayoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> adsHeight = v?.height ?: 0 }

    // Keeps the ad pinned inside the item while the item scrolls off the top
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        val translation = -itemView.top.toFloat()
        adContainer.translationY = max(translation, 0f)
        // Stops the ad at the item's bottom edge: with an item height of 300 and an ad height of
        // 50, a top of -280 gives 280, which is pinned to 250.
        if (translation >= itemView.height - adsHeight) {
            adContainer.translationY = itemView.height.toFloat() - adsHeight
        }
    }

    fun bind(bannerAd: BannerAd) {
        adBannerView = null
        adContainer.removeAllViews()

        (bannerAd.adView.parent as? ViewGroup)?.removeView(bannerAd.adView)
        adContainer.addView(bannerAd.adView)

        adBannerView = bannerAd.adView
        adBannerView?.addOnLayoutChangeListener(adBannerViewLayoutChangeListener)
        itemView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    fun release() {
        adBannerView?.removeOnLayoutChangeListener(adBannerViewLayoutChangeListener)
        itemView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        adContainer.removeAllViews()
        adsHeight = 0
        adBannerView = null
    }

    fun showAd() {
        adContainer.visibility = View.VISIBLE
    }
}
