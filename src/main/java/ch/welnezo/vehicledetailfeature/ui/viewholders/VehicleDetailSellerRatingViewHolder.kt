/*
 * Fills one review card from a DealerRatingCardUI with reviewer name, star rating, date and
 * comment text, and makes the whole card clickable.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleItemReviewBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI

class VehicleDetailSellerRatingViewHolder(
    private val itemBinding: VehicleItemReviewBinding,
    private val onRatingListener: OnRatingListener? = null
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: DealerRatingCardUI, position: Int) {
        itemBinding.tvReviewerName.text = item.reviewerName
        itemBinding.rbStarRating.rating = item.averageRating
        itemBinding.tvDate.text = item.date
        itemBinding.tvContent.text = item.comment
        itemBinding.root.setOnClickListener {
            // The position is captured when the card is bound, so the listener gets the position
            // from the last bind. With no listener the click does nothing.
            onRatingListener?.onRatingClicked(item.ratingId, position)
        }
    }
}
