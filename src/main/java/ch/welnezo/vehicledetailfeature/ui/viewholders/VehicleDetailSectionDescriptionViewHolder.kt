/*
 * Holds one text row for a section description; bindTo writes the given string into the content
 * view, replacing any earlier text.
 */
package ch.welnezo.vehicledetailfeature.ui.viewholders

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.vehicledetailfeature.databinding.VehicleSectionDescriptionBinding

class VehicleDetailSectionDescriptionViewHolder(private val itemBinding: VehicleSectionDescriptionBinding) :
    RecyclerView.ViewHolder(
        itemBinding.root
    ) {

    fun bindTo(sectionDescription: String) {
        itemBinding.content.text = sectionDescription
    }
}
