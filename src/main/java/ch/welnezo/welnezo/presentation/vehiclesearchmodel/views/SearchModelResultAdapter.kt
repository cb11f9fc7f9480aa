/*
 * Backs a RecyclerView of search results with a single row type, ModelResultViewHolder, and passes
 * this adapter's click callback to every row.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.views

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels.SearchModelOptionUiModel

class SearchModelResultAdapter(private val onItemClick: (SearchModelOptionUiModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataItems: List<SearchModelOptionUiModel> = emptyList()

    fun bind(options: List<SearchModelOptionUiModel>) {
        // Each call replaces the list and redraws all rows, even when the new list is equal to the
        // old one.
        dataItems = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModelResultViewHolder(parent, onItemClick)
    }

    override fun getItemCount(): Int = dataItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ModelResultViewHolder)?.bind(dataItems[position])
    }
}
