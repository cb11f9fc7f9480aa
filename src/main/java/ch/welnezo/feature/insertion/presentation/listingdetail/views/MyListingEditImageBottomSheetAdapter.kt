/*
 * Shows a bottom sheet list made of header rows and edit-option rows, diffed by EditImageDiff.
 * getItemViewType turns each item's subtype into a type code. onCreateViewHolder builds the holder
 * for that code, and onBindViewHolder casts the item back according to the holder's class. These
 * three mappings must stay in step when a new item subtype is added. Only option rows get the
 * onEditSelected callback.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel

class MyListingEditImageBottomSheetAdapter(private val onEditSelected: (BottomSheetEditImagesUiModel.EditItemUiModel) -> Unit) :
    ListAdapter<BottomSheetEditImagesUiModel, RecyclerView.ViewHolder>(EditImageDiff) {

    companion object {
        /**
         * The codes only need to be distinct within this adapter. RecyclerView uses them to pick
         * which pool a recycled holder comes from.
         */
        const val TYPE_HEADER = 0
        const val TYPE_OPTION = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BottomSheetEditImagesUiModel.HeaderItemUiModel -> TYPE_HEADER
            is BottomSheetEditImagesUiModel.EditItemUiModel -> TYPE_OPTION
            else -> throw IllegalAccessException("Unknown viewType ${getItem(position)}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> BottomSheetEditImgHeaderViewHolder(parent)
        // Each option holder keeps the same onEditSelected lambda. Header holders get no callback.
        TYPE_OPTION -> BottomSheetEditImgOptionViewHolder(parent, onEditSelected)
        else -> throw IllegalAccessException("Unknown viewType= $viewType")
    }

    /**
     * Dispatch is by holder class, not by type code. The cast holds because getItemViewType chose
     * this holder's type for the item at this position. A mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is BottomSheetEditImgHeaderViewHolder -> holder.bind(getItem(position) as BottomSheetEditImagesUiModel.HeaderItemUiModel)
        is BottomSheetEditImgOptionViewHolder -> holder.bind(getItem(position) as BottomSheetEditImagesUiModel.EditItemUiModel)
        else -> throw IllegalAccessException("Unknown holder= $holder")
    }
}
