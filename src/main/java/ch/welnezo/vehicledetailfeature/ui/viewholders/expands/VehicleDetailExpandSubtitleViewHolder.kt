/*
 * Shows the label of a subtitle row in an expanded vehicle detail section, passing it through
 * fromHtml before it is displayed.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.extensions.fromHtml
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSubtitleBinding

class VehicleDetailExpandSubtitleViewHolder(private val itemBinding: VehicleItemSubtitleBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VehicleSubtitle) {
        itemBinding.subtitle.text = item.label.fromHtml()
    }
}
