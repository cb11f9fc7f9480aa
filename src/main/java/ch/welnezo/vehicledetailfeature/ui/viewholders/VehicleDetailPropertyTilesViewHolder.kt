/*
 * Binds one VehicleProperty to a tile row by copying its icon and label onto the binding's
 * property view. Both fields are overwritten on every bind, so a recycled holder keeps nothing
 * from its previous row.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemPropertyBinding

class VehicleDetailPropertyTilesViewHolder(private val itemBinding: VehicleItemPropertyBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(property: VehicleProperty) {
        itemBinding.property.icon = property.icon
        itemBinding.property.label = property.label
    }
}
