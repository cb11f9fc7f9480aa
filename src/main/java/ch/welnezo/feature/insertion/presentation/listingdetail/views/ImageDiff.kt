/*
 * Compares listing image rows for DiffUtil: image rows match by URL, empty rows only when fully
 * equal, and contents compare by data class equality.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import androidx.recyclerview.widget.DiffUtil

import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailImageUiModel.ImageItem

internal object ImageDiff : DiffUtil.ItemCallback<MyListingDetailImageUiModel>() {

    override fun areItemsTheSame(
        oldItem: MyListingDetailImageUiModel,
        newItem: MyListingDetailImageUiModel
    ): Boolean {
        return when {
            // So a changed URL counts as a removal plus an insertion, not an update.
            oldItem is ImageItem && newItem is ImageItem -> oldItem.url == newItem.url
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: MyListingDetailImageUiModel,
        newItem: MyListingDetailImageUiModel
    ): Boolean {
        return oldItem == newItem
    }
}
