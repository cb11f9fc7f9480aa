/*
 * Holds one row showing a section heading; bindTo puts the given string into the title view each
 * time the holder is bound.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleItemSectionTitleBinding

class VehicleDetailSectionTitleViewHolder(
    private val itemBinding: VehicleItemSectionTitleBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindTo(sectionTitle: String) {
        itemBinding.sectionTitle.text = sectionTitle
    }
}
