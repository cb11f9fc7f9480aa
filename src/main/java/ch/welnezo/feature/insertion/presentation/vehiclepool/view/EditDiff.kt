/*
 * Diff rules for edit sheet rows, which may mix edit options with other item types.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import androidx.recyclerview.widget.DiffUtil

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel

internal object EditDiff : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is BottomSheetEditUiModel.EditItemUiModel)
            // An edit option keeps its identity while its type and listing item match, so a
            // changed label is treated as an in-place content update.
            newItem is BottomSheetEditUiModel.EditItemUiModel && newItem.type == oldItem.type && newItem.listingItem == oldItem.listingItem
        else
            oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is BottomSheetEditUiModel.EditItemUiModel)
            // The cast is sound because DiffUtil only asks about contents after areItemsTheSame
            // returned true, which requires both to be edit options.
            oldItem.label == (newItem as BottomSheetEditUiModel.EditItemUiModel).label
        else
            true
    }
}
