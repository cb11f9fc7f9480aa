/*
 * Renders a fixed list of page text items in a RecyclerView using two row layouts, a
 * title-and-description row and a footer row. getItemViewType picks the row kind from each item's
 * class. onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the item to
 * it.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItem
import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItemFooter
import ch.welnezo.feature.qualilogoinformationpage.data.QualiLogoInformationPageTextItemNormal
import ch.welnezo.vehicledetailfeature.databinding.ItemQualilogoInformationPageBinding
import ch.welnezo.vehicledetailfeature.databinding.ItemQualilogoInformationPageFooterBinding

internal class QualiLogoInformationPageAdapter(val items: List<QualiLogoInformationPageTextItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == FOOTER) {
            val itemBinding = ItemQualilogoInformationPageFooterBinding.inflate(layoutInflater, parent, false)
            QualiLogoInformationPageFooterViewHolder(itemBinding)
        } else {
            val itemBinding = ItemQualilogoInformationPageBinding.inflate(layoutInflater, parent, false)
            QualiLogoInformationPageViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QualiLogoInformationPageFooterViewHolder) {
            // The cast holds because getItemViewType returns FOOTER only for footer items, so a
            // footer holder is only bound at such a position, for example position 4 in the
            // activity's five-item list.
            holder.bind(items[position] as QualiLogoInformationPageTextItemFooter)
        } else if (holder is QualiLogoInformationPageViewHolder) {
            holder.bind(items[position] as QualiLogoInformationPageTextItemNormal)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is QualiLogoInformationPageTextItemFooter) {
            FOOTER
        } else {
            NORMAL
        }

    /**
     * These values only need to differ from each other, since RecyclerView passes them back to
     * onCreateViewHolder as viewType.
     */
    companion object ViewType {
        const val NORMAL = 1
        const val FOOTER = 2
    }
}
