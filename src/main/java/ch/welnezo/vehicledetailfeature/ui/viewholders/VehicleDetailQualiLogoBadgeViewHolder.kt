/*
 * Fills the badge row with the model's title and link text, and makes the link button report a
 * fixed action id to the optional action listener.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualilogoBadge
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemQualilogoBadgeBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnActionClickListener

class VehicleDetailQualiLogoBadgeViewHolder(
    private val itemBinding: VehicleItemQualilogoBadgeBinding,
    private val onActionClickListener: OnActionClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleQualilogoBadge) {
        itemBinding.tvQualilogoBadge.text = item.title
        itemBinding.bQualilogoLink.text = item.linkText
        // The id passed here is constant and does not depend on the bound item. If the listener is
        // null, a click does nothing.
        itemBinding.bQualilogoLink.setOnClickListener { onActionClickListener?.onActionClicked(22) }
    }
}
