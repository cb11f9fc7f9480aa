/*
 * Shows vehicle models that can be narrowed by a name prefix, and hands taps back to the caller.
 * setData stores the full list and displays it. Filter runs performFiltering off the main thread,
 * and it scans that stored list. publishResults then submits the matches on the main thread. A
 * null or empty query yields the whole stored list again.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.views

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.ListAdapter

import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstVehicleModelUiModel

internal class PriceEstSearchModelAdapter(
    private val onModelSelected: (PriceEstVehicleModelUiModel) -> Unit
) :
    ListAdapter<PriceEstVehicleModelUiModel, PriceEstSearchModelViewHolder>(ModelDiff), Filterable {
    private var items: List<PriceEstVehicleModelUiModel> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceEstSearchModelViewHolder = PriceEstSearchModelViewHolder(parent, onModelSelected)

    override fun onBindViewHolder(holder: PriceEstSearchModelViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Keeps items in step with what is shown, so the filter searches the latest data.
     */
    fun setData(list: List<PriceEstVehicleModelUiModel>) {
        items = list
        submitList(list)
    }

    private val customFilter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filteredList = arrayListOf<PriceEstVehicleModelUiModel>()
            if (charSequence.isNullOrEmpty()) {
                filteredList.addAll(items)
            } else {
                for (item in items) {
                    // Case-insensitive prefix match: the query "co" keeps "Cora" and "COVA" but
                    // not "Deco".
                    if (item.modelName.startsWith(charSequence.toString(), ignoreCase = true))
                        filteredList.add(item)
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // A missing or non-list result is treated as no matches instead of failing.
            val results = filterResults?.values as? List<PriceEstVehicleModelUiModel>
            submitList(results.orEmpty())
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }
}
