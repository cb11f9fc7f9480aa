/*
 * Shows dealer rating cards in a RecyclerView: the owner assigns items, each row is inflated from
 * the review layout with the optional rating listener, and binding passes both the card and its
 * position to the holder.
 */
package ch.welnezo.vehicledetailfeature.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleItemReviewBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnRatingListener
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI
import ch.welnezo.vehicledetailfeature.ui.viewholders.VehicleDetailSellerRatingViewHolder

import java.util.ArrayList

class VehicleDetailSellerRatingsAdapter(private val onRatingListener: OnRatingListener?) :
    RecyclerView.Adapter<VehicleDetailSellerRatingViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, so callers replace the
     * whole list rather than mutate it; it starts empty, giving zero rows.
     */
    var items: List<DealerRatingCardUI> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleDetailSellerRatingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemRatingCardBinding = VehicleItemReviewBinding.inflate(inflater, parent, false)
        return VehicleDetailSellerRatingViewHolder(itemRatingCardBinding, onRatingListener)
    }

    override fun onBindViewHolder(holder: VehicleDetailSellerRatingViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
