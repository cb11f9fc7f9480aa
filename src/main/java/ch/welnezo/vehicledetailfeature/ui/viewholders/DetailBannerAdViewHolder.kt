/*
 * Hosts a banner ad inside adContainer and, on every scroll in the item's view tree, shifts the
 * container vertically so the ad tracks the visible part of the item. bind moves the ad view into
 * the container. It also registers a layout listener that records the ad's height and a scroll
 * listener that computes the offset. release unregisters both listeners and empties the container,
 * so pair each bind with a release.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.thirdparty.advertising.bannerad.BannerAd

import timber.log.Timber

class DetailBannerAdViewHolder(
    itemView: View,
    private val adContainer: ViewGroup,
    private val stickyView: View
) : RecyclerView.ViewHolder(itemView) {

    private var adBannerView: ViewGroup? = null
    private var adsHeight = 0

    /**
     * Largest visible item height seen so far; it only grows and is not reset by release.
     */
    private var maxHeight = 0.0f
    private val rect = Rect()
    private val parentRect = Rect()

    private val adBannerViewLayoutChangeListener =
        View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            adsHeight = v?.height ?: 0
        }

    /**
     * Compares the item's on-screen rectangle with stickyView's; matching tops mean the item is
     * clipped at the sticky view's top edge.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        val itemGlobalVisible = itemView.getGlobalVisibleRect(rect)
        stickyView.getGlobalVisibleRect(parentRect)

        val height = if (itemGlobalVisible) {
            rect.height().toFloat()
        } else {
            0.0f
        }

        if (height > maxHeight) {
            maxHeight = height
        }

        Timber.d("this top=${rect.top}, parent top=${parentRect.top}, height=$height, maxHeight=$maxHeight, adsHeight=$adsHeight")
        // Clipped but still taller than the ad: push the ad down by the hidden amount, e.g.
        // maxHeight 400 and visible 300 give 100 px. Clipped below the ad height: pin the ad to
        // the item's bottom. Not clipped and tall enough: reset to 0. A height exactly equal to
        // adsHeight leaves the offset unchanged.
        if (rect.top == parentRect.top && height > adsHeight) {
            adContainer.translationY = maxHeight - height
        } else if (rect.top == parentRect.top && height < adsHeight) {
            adContainer.translationY = (itemView.height - adsHeight).toFloat()
        } else if (height > adsHeight) {
            adContainer.translationY = 0.0f
        }
    }

    fun bind(bannerAd: BannerAd) {
        Timber.d("bind bannerAd name: ${bannerAd.placement.name}")

        // A view can have only one parent, so the ad view is detached from any previous container
        // before addView, which would otherwise throw.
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

    /**
     * Only makes the container visible; nothing in this class hides it again.
     */
    fun showAd() {
        adContainer.visibility = View.VISIBLE
    }
}
