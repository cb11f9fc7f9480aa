/*
 * Lists vehicle models and narrows them as the user types. setData keeps the complete list in
 * items and submits it. Filtering always scans that complete list and hands the matches to
 * submitList, so an empty query shows every model again. Each row's tap goes to onModelSelected.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import ch.welnezo.feature.insertion.presentation.identification.uimodels.ModelItemUiVehicleModel

internal class VeIdModelAdapter(
    private val onModelSelected: (ModelItemUiVehicleModel) -> Unit
) : ListAdapter<ModelItemUiVehicleModel, VeIdModelViewHolder>(ModelDiff), Filterable {
    private var items: List<ModelItemUiVehicleModel> = emptyList()
    private val customFilter = object : Filter() {
        // Under Android's Filter this runs off the main thread, and publishResults runs on the
        // main thread afterwards.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filtered = mutableListOf<ModelItemUiVehicleModel>()
            if (constraint.isNullOrEmpty()) {
                filtered.addAll(items)
            } else {
                items.forEach {
                    // Matches from the start of modelName, ignoring case: "gol" keeps "Golf" but
                    // not "Polo".
                    if (it.modelName.startsWith(constraint.toString(), true)) {
                        filtered.add(it)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            submitList(filterResults?.values as? List<ModelItemUiVehicleModel> ?: emptyList())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VeIdModelViewHolder =
        VeIdModelViewHolder(parent, onModelSelected)

    override fun onBindViewHolder(holder: VeIdModelViewHolder, position: Int) =
        getItem(position).let(holder::bind)

    override fun getFilter(): Filter = customFilter

    /**
     * This also replaces what the filter searches, so it should be called before new data is
     * filtered.
     */
    fun setData(list: List<ModelItemUiVehicleModel>) {
        items = list
        submitList(items)
    }
}
