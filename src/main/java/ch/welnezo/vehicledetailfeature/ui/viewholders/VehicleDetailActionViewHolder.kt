/*
 * Shows a vehicle action's label and forwards taps on its frame to the optional listener with the
 * action's id; with a null listener, taps do nothing.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.data.models.VehicleAction
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemActionBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener

class VehicleDetailActionViewHolder(
    private val itemBinding: VehicleItemActionBinding,
    private val onActionClickListener: OnActionClickListener?,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleAction) {
        itemBinding.action.text = item.label
        // Only frameAction is clickable, not the whole item root, and the listener is reset on
        // each bind for the current item's id.
        itemBinding.frameAction.setOnClickListener {
            onActionClickListener?.onActionClicked(item.id)
        }
    }
}
