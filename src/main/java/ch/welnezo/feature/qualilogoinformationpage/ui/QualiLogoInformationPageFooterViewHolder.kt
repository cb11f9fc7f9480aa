/*
 * Binds a footer item by writing its single text into the footer row's text view. The adapter
 * creates this holder for the FOOTER view type.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItemFooter
import ch.welnezo.vehicledetailfeature.databinding.ItemQualilogoInformationPageFooterBinding

internal class QualiLogoInformationPageFooterViewHolder(private val itemBinding: ItemQualilogoInformationPageFooterBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: QualiLogoInformationPageTextItemFooter) {
        itemBinding.tvText.text = item.text
    }
}
