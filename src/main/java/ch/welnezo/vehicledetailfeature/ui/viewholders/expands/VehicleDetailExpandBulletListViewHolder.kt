/*
 * Shows one entry of an expanded vehicle detail bullet list in a single text view.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemBulletTextBinding

class VehicleDetailExpandBulletListViewHolder(private val itemBinding: VehicleItemBulletTextBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleBulletListItem) {
        // The bullet is an HTML entity put in front of the value, so it is inline text that goes
        // through fromHtml along with the value.
        itemBinding.content.text = "&#8226; ${item.value}".fromHtml()
    }
}
