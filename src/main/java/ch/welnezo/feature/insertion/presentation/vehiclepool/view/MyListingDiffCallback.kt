/*
 * Diff rules for the listing paging adapter. Two item models count as the same row when their ids
 * match, even if other fields changed. Any other pair counts as the same only when equal, and
 * contents match only on full equality.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import androidx.recyclerview.widget.DiffUtil
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingItemUiModel

class MyListingDiffCallback : DiffUtil.ItemCallback<MyListingUiModel>() {
    override fun areItemsTheSame(oldItem: MyListingUiModel, newItem: MyListingUiModel): Boolean =
        when {
            oldItem is MyListingItemUiModel && newItem is MyListingItemUiModel -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: MyListingUiModel, newItem: MyListingUiModel): Boolean =
        oldItem == newItem
}
