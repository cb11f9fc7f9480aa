/*
 * Binds a normal list item by writing its title and description into the row's two text views. The
 * adapter uses this holder for every view type that is not the footer.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItemNormal
import ch.welnezo.vehicledetailfeature.databinding.ItemQualilogoInformationPageBinding

internal class QualiLogoInformationPageViewHolder(private val itemBinding: ItemQualilogoInformationPageBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: QualiLogoInformationPageTextItemNormal) {
        itemBinding.tvTitle.text = item.title
        itemBinding.tvDescription.text = item.description
    }
}
