/*
 * Binds a VehicleInfo by copying its title and content into the layout's two text views; it has no
 * click handling and no state.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.data.models.VehicleInfo
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemInfoBinding

class VehicleDetailInfoViewHolder(
    private val itemBinding: VehicleItemInfoBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(vehicleInfo: VehicleInfo) {
        itemBinding.title.text = vehicleInfo.title
        itemBinding.content.text = vehicleInfo.content
    }
}
