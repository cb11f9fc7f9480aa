/*
 * Puts a plain string into the multi-line text view of an expanded vehicle detail row, with no
 * fromHtml step.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders.expands

import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.vehicledetailfeature.databinding.VehicleItemListMultilineTextBinding

class VehicleDetailExpandMultiLineTextViewHolder(private val itemBinding: VehicleItemListMultilineTextBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(text: String) {
        itemBinding.multilineText.text = text
    }
}
