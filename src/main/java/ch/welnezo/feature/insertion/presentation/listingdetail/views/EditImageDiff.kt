/*
 * Matches and compares bottom sheet rows for DiffUtil: edit options are the same item when their
 * type matches and unchanged when equal, while any other pair counts as the same, unchanged item.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import androidx.recyclerview.widget.DiffUtil

import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel.EditItemUiModel

internal object EditImageDiff : DiffUtil.ItemCallback<BottomSheetEditImagesUiModel>() {

    override fun areItemsTheSame(
        oldItem: BottomSheetEditImagesUiModel,
        newItem: BottomSheetEditImagesUiModel
    ): Boolean {
        // So a header against a header, or a header against an option, counts as the same
        // unchanged row.
        return if (oldItem is EditItemUiModel && newItem is EditItemUiModel) {
            return oldItem.type == newItem.type
        } else true
    }

    override fun areContentsTheSame(
        oldItem: BottomSheetEditImagesUiModel,
        newItem: BottomSheetEditImagesUiModel
    ): Boolean {
        if (oldItem is EditItemUiModel && newItem is EditItemUiModel) {
            return oldItem == newItem
        } else return true
    }
}
