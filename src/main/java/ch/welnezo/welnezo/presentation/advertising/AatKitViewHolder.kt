package ch.welnezo.welnezo.presentation.advertising

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import com.taltator.addapptr.BannerPlacementLayout
import com.taltator.addapptr.BannerRequest

/**
 * Recycler row that hosts one ad inside its container layout and can swap, clear, show or hide it.
 */
class AatKitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val aatKitContainer: LinearLayout = itemView.findViewById(R.id.vgAdtech)

    fun bind(placementView: BannerPlacementLayout) {
        aatKitContainer.run {
            // Clearing first stops a recycled row from stacking a previous ad next to the new one.
            removeAllViews()
            addView(placementView)
        }
    }

    fun release() {
        // Detaches the ad layout so this row no longer holds it as a child.
        aatKitContainer.removeAllViews()
    }

    fun placeAdInView(bannerPlacementLayout: BannerPlacementLayout?) {
        aatKitContainer.run {
            removeAllViews()
            // A null layout leaves the container empty.
            bannerPlacementLayout?.let {
                addView(it)
            }
        }
    }

    fun showAd() {
        aatKitContainer.visibility = View.VISIBLE
    }

    fun hideAd() {
        // GONE rather than INVISIBLE, so a hidden ad takes no space in the list.
        aatKitContainer.visibility = View.GONE
    }

    fun displaySmartBanner(bannerRequest: BannerRequest) {
        bannerRequest.setBannerContainer(aatKitContainer)
    }
}
