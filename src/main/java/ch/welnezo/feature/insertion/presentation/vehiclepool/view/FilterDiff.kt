/*
 * Diff rules for filter sheet rows, where headers and filter items are compared separately.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import androidx.recyclerview.widget.DiffUtil

import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel

internal object FilterDiff : DiffUtil.ItemCallback<BottomSheetFilterUiModel>() {
    override fun areItemsTheSame(oldItem: BottomSheetFilterUiModel, newItem: BottomSheetFilterUiModel): Boolean {
        return if (oldItem is BottomSheetFilterUiModel.FilterItemUiModel && newItem is BottomSheetFilterUiModel.FilterItemUiModel)
            // A filter keeps its identity by value, so toggling its checked or enabled state
            // rebinds the same row.
            newItem.value == oldItem.value
        else
            newItem == oldItem
    }

    override fun areContentsTheSame(oldItem: BottomSheetFilterUiModel, newItem: BottomSheetFilterUiModel): Boolean {
        // Any difference reported by equals, for example a changed isChecked, is treated as a
        // content change.
        return oldItem == newItem
    }
}
