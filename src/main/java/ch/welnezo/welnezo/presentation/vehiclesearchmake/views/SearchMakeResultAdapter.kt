/*
 * Feeds a RecyclerView with make options, each shown by a MakeResultViewHolder that reports taps
 * through onItemClick. bind replaces the whole list and redraws every row.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel

class SearchMakeResultAdapter(
    private val onItemClick: ((SearchMakeOptionUiModel) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataItems: List<SearchMakeOptionUiModel> = emptyList()

    fun bind(options: List<SearchMakeOptionUiModel>) {
        dataItems = options
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MakeResultViewHolder(parent, onItemClick)
    }

    override fun getItemCount(): Int = dataItems.size

    /**
     * Only MakeResultViewHolder is created here, so the safe cast always matches in practice.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MakeResultViewHolder)?.bind(dataItems[position])
    }
}
