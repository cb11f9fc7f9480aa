/*
 * A RecyclerView ListAdapter that shows a bottom-sheet filter list made of header rows and
 * selectable filter item rows. getItemViewType turns each item's subtype into an integer code, and
 * onCreateViewHolder builds the matching holder from that code. onBindViewHolder then casts the
 * item back according to the holder's class. Submitted lists are diffed through FilterDiff, and
 * only the item holders receive the selection callback.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel.FilterHeaderUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel.FilterItemUiModel

class MyListingFilterAdapter(private val onFilterSelected: (FilterItemUiModel) -> Unit) :
    ListAdapter<BottomSheetFilterUiModel, RecyclerView.ViewHolder>(FilterDiff) {

    /**
     * The two codes connect getItemViewType to onCreateViewHolder, so their only requirement is
     * that they differ from each other.
     */
    companion object {
        const val FILTER_HEADER_TYPE = 1
        const val FILTER_ITEM_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FILTER_HEADER_TYPE -> BottomSheetFilterHeaderViewHolder(parent)
            FILTER_ITEM_TYPE -> BottomSheetFilterItemViewHolder(parent, onFilterSelected)
            else -> throw IllegalAccessException("Unknown viewType $viewType")
        }
    }

    /**
     * Dispatching by holder class works because each holder was created from the same position's
     * view type. For example, a header at position 0 gives code 1, which creates a header holder,
     * so the FilterHeaderUiModel cast matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BottomSheetFilterHeaderViewHolder -> holder.bind(getItem(position) as FilterHeaderUiModel)
            is BottomSheetFilterItemViewHolder -> holder.bind(getItem(position) as FilterItemUiModel)
            else -> throw IllegalAccessException("Unknown viewType ${getItemViewType(position)}")
        }
    }

    /**
     * A model that is neither of the two subtypes throws here instead of falling back to a default
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is FilterHeaderUiModel -> FILTER_HEADER_TYPE
            is FilterItemUiModel -> FILTER_ITEM_TYPE
            else -> throw IllegalAccessException("Unknown viewType ${getItem(position)}")
        }
}
