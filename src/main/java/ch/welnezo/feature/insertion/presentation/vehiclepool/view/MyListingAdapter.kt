/*
 * Paging adapter that shows header rows and listing item rows in one RecyclerView list.
 * getItemViewType picks a type constant from each item's runtime class, onCreateViewHolder builds
 * the holder for that constant, and onBindViewHolder casts the item back to that holder's model.
 * Header holders receive the filter callback, and item holders receive the image loader and the
 * item, edit, renew and booster callbacks.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.view

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingHeaderUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel.MyListingItemUiModel
import ch.welnezo.shared.services.ImageLoader

class MyListingAdapter(
    private val onFilterClick: () -> Unit,
    private val onItemClick: (MyListingItemUiModel) -> Unit,
    private val onEditClick: (MyListingItemUiModel) -> Unit,
    private val onRenewClick: (MyListingItemUiModel) -> Unit,
    private val onBoosterClick: (MyListingItemUiModel) -> Unit,
    private val imageLoader: ImageLoader
) : PagingDataAdapter<MyListingUiModel, RecyclerView.ViewHolder>(MyListingDiffCallback()) {

    /**
     * The two ids must stay distinct, because onCreateViewHolder dispatches on them and throws for
     * any other value.
     */
    companion object {
        const val MY_LISTING_HEADER_TYPE = 1
        const val MY_LISTING_ITEM_TYPE = 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyListingItemViewHolder -> holder.bind(getItem(position) as MyListingItemUiModel)
            is MyListingHeaderViewHolder -> holder.bind(getItem(position) as MyListingHeaderUiModel)
            else -> throw IllegalAccessException("Unknown viewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            MY_LISTING_HEADER_TYPE -> MyListingHeaderViewHolder(parent, onFilterClick)
            MY_LISTING_ITEM_TYPE -> MyListingItemViewHolder(
                parent,
                imageLoader,
                onItemClick,
                onEditClick,
                onRenewClick,
                onBoosterClick
            )
            else -> throw IllegalAccessException("Unknown view type")
        }

    /**
     * PagingDataAdapter.getItem returns null for a placeholder that is not loaded yet, and that
     * null reaches the else branch and throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is MyListingItemUiModel -> MY_LISTING_ITEM_TYPE
            is MyListingHeaderUiModel -> MY_LISTING_HEADER_TYPE
            else -> throw IllegalAccessException("Unknown item type")
        }

}
