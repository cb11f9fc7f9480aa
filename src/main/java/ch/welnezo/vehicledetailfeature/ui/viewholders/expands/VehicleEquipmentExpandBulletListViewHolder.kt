/*
 * Shows one equipment bullet entry of an expanded vehicle detail section, built the same way as
 * the general bullet holder with the HTML bullet entity and fromHtml, but bound to the equipment
 * item model and layout.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.data.models.VehicleEquipmentBulletListItem
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemEquipmentBulletTextBinding

class VehicleEquipmentExpandBulletListViewHolder(private val itemBinding: VehicleItemEquipmentBulletTextBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleEquipmentBulletListItem) {
        itemBinding.content.text = "&#8226; ${item.value}".fromHtml()
    }
}
