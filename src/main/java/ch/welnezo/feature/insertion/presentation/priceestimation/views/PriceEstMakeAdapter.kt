/*
 * Shows a list of vehicle makes that can be narrowed by a name prefix, and passes taps back to the
 * caller. setData stores the full list in items and displays it. The filter always searches that
 * stored list, never the rows currently shown, and submits its matches, so an empty query brings
 * every make back. Row drawing and click handling are done by PriceEstMakeViewHolder.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.ListAdapter

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleMakeUiModel

internal class PriceEstMakeAdapter(
    private val onMakeSelected: (PriceEstVehicleMakeUiModel) -> Unit
) :
    ListAdapter<PriceEstVehicleMakeUiModel, PriceEstMakeViewHolder>(MakeDiff),
    Filterable {
    /**
     * Unfiltered source for the filter; only setData replaces it.
     */
    private var items: List<PriceEstVehicleMakeUiModel> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceEstMakeViewHolder = PriceEstMakeViewHolder(parent, onMakeSelected)

    override fun onBindViewHolder(holder: PriceEstMakeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Call this rather than submitList alone, otherwise later filtering searches a stale or empty
     * list.
     */
    fun setData(list: List<PriceEstVehicleMakeUiModel>) {
        items = list
        submitList(list)
    }

    private val customFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = arrayListOf<PriceEstVehicleMakeUiModel>()
            if (charSequence.isNullOrEmpty()) {
                filteredList.addAll(items)
            } else {
                for (item in items) {
                    // Case-insensitive prefix match: the query "fo" keeps "Forma" and "FOX" but
                    // not "Alfo".
                    if (item.makeName.startsWith(charSequence.toString(), ignoreCase = true))
                        filteredList.add(item)
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            val results = filterResults?.values as? List<PriceEstVehicleMakeUiModel>
            submitList(results.orEmpty())
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }
}
