/*
 * Adapter for the edit bottom sheet that shows header rows and selectable edit option rows from
 * one list. getItemViewType maps each item's class to TYPE_HEADER or TYPE_OPTION,
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder casts the item to that
 * holder's model. Only option holders receive onEditSelected.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel.EditItemUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel.HeaderItemUiModel

/**
 * Items are typed Any, so a list holding anything other than EditItemUiModel or HeaderItemUiModel
 * still compiles but throws from getItemViewType once the row is laid out.
 */
class MyListingEditAdapter(
    private val onEditSelected: (EditItemUiModel) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    EditDiff
) {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_OPTION = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> BottomSheetEditHeaderViewHolder(parent)
            TYPE_OPTION -> BottomSheetEditOptionViewHolder(parent, onEditSelected)
            else -> throw IllegalAccessException("Unknown viewType= $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BottomSheetEditHeaderViewHolder -> holder.bind(getItem(position) as HeaderItemUiModel)
            is BottomSheetEditOptionViewHolder -> holder.bind(getItem(position) as EditItemUiModel)
            else -> throw IllegalAccessException("Unknown holder= $holder")
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is EditItemUiModel -> TYPE_OPTION
            is HeaderItemUiModel -> TYPE_HEADER
            else -> throw IllegalAccessException("Unknown viewType ${getItem(position)}")
        }

}
