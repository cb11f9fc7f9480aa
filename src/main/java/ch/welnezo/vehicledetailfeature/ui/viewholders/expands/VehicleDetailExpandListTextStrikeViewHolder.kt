/*
 * Binds a VehicleListItemStrike onto the listItem view by setting its label, value and link flag
 * and attaching a click callback. The callback ignores the clicked string and reports item.id
 * through OnParameterClickListener, so a click is identified by its row and not by its text. When
 * the listener is null, clicks do nothing.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.scout24.components.listeners.OnItemClickListener
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItemStrike
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextStrikeBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener

/** A label and struck-through value row; a link value reports the row's id when clicked. */
class VehicleDetailExpandListTextStrikeViewHolder(
    private val itemBinding: VehicleItemListTextStrikeBinding,
    private val onParameterClickListener: OnParameterClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: VehicleListItemStrike) {
        itemBinding.listItem.apply {
            label = item.label
            value = item.value
            isLink = item.isLink
            // A new callback object is made on every bind and captures this bind's item, so a
            // recycled holder reports the current row's id and not the id of an earlier row.
            onValueClicked = object : OnItemClickListener<String> {
                override fun onItemClicked(item2: String) {
                    onParameterClickListener?.onParameterClicked(item.id)
                }
            }
        }
    }
}
