/*
 * Binds one card of a similar-vehicles list: an image or an empty placeholder, then name, info and
 * price. Taps on the card are reported with the vehicle id, promotion type and list position.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.similar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSimilarItemBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnSimilarVehicleListener
import ch.scout24.components.extensions.setImage

class VehicleSimilarItemViewHolder(
    private val itemBinding: VehicleItemSimilarItemBinding,
    private val onSimilarVehicleListener: OnSimilarVehicleListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleSimilarItem: VehicleSimilarItem, position: Int) {
        // An empty URL hides the image and shows the placeholder with its message. Both branches
        // set both visibilities, so a recycled card does not keep the previous card's state.
        if (vehicleSimilarItem.imageUrl.isEmpty()) {
            itemBinding.image.visibility = View.GONE
            itemBinding.emptyLayout.visibility = View.VISIBLE
            itemBinding.empty.setText(vehicleSimilarItem.emptyImageMessage)
        } else {
            itemBinding.image.visibility = View.VISIBLE
            itemBinding.emptyLayout.visibility = View.GONE
            itemBinding.image.setImage(vehicleSimilarItem.imageUrl)
        }
        itemBinding.name.setText(vehicleSimilarItem.name)
        itemBinding.info.setText(vehicleSimilarItem.info)
        itemBinding.price.setText(vehicleSimilarItem.price)

        // The whole card is clickable, and position is the value passed to bind, so the listener
        // gets whatever the caller supplied at bind time.
        itemView.setOnClickListener {

            onSimilarVehicleListener?.onSimilarVehicleClicked(
                vehicleSimilarItem.id,
                vehicleSimilarItem.promotionType,
                position
            )
        }
    }
}
