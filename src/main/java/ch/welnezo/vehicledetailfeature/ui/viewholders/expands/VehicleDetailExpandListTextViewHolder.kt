/*
 * Copies a VehicleListItem's label, value and link flag onto the listItem view and attaches a
 * value-click callback. That callback discards the string it receives and passes the row's item.id
 * to OnParameterClickListener. The safe call drops clicks when no listener was given.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.scout24.components.listeners.OnItemClickListener
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListTextBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnParameterClickListener

/** A label and value row; a link value reports the row's id when clicked. */
class VehicleDetailExpandListTextViewHolder(
    private val itemBinding: VehicleItemListTextBinding,
    private val onParameterClickListener: OnParameterClickListener?
) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(item: VehicleListItem) {
        itemBinding.listItem.apply {
            label = item.label
            value = item.value
            isLink = item.isLink
            // The callback is recreated on each bind and holds this bind's item, so after
            // recycling a click still reports the row that is currently shown.
            onValueClicked = object : OnItemClickListener<String> {
                override fun onItemClicked(item2: String) {
                    onParameterClickListener?.onParameterClicked(item.id)
                }
            }
        }
    }
}
