/*
 * Shows vehicle makes in a RecyclerView and narrows them by name prefix. setData stores the full
 * list in items and submits it. The Filter always searches that stored list, not the rows
 * currently shown, and passes its matches to submitList, so clearing the query brings every make
 * back. Each holder passes taps to onMakeSelected.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import ch.welnezo.feature.insertion.presentation.identification.uimodels.VehicleMakeUiModel

internal class VeIdMakeAdapter(
    private val onMakeSelected: (VehicleMakeUiModel) -> Unit
) : ListAdapter<VehicleMakeUiModel, VeIdMakeViewHolder>(MakeDiff), Filterable {
    /**
     * This is the unfiltered source for every search, and only setData replaces it.
     */
    private var items: List<VehicleMakeUiModel> = emptyList()
    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filtered = mutableListOf<VehicleMakeUiModel>()
            if (constraint.isNullOrEmpty()) {
                filtered.addAll(items)
            } else {
                items.forEach {
                    // This is a case-insensitive prefix match: the query "vo" keeps "Volvo" but
                    // drops "Chevrolet".
                    if (it.makeName.startsWith(constraint.toString(), true)) {
                        filtered.add(it)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // A null or non-list result shows an empty list.
            submitList(filterResults?.values as? List<VehicleMakeUiModel> ?: emptyList())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VeIdMakeViewHolder =
        VeIdMakeViewHolder(parent, onMakeSelected)

    override fun onBindViewHolder(holder: VeIdMakeViewHolder, position: Int) =
        getItem(position).let(holder::bind)

    override fun getFilter(): Filter = customFilter

    fun setData(list: List<VehicleMakeUiModel>) {
        items = list
        submitList(items)
    }
}
