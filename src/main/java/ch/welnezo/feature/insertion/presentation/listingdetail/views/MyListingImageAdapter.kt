/*
 * Feeds the listing detail image strip with real image items and empty placeholder items, diffed
 * by ImageDiff. The item subtype picks the type code, the code picks the holder, and the holder
 * class picks the cast at bind time. Image holders receive imageLoader and onOpenImage. Empty
 * holders receive onAddImage.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader

class MyListingImageAdapter(
    private val imageLoader: ImageLoader,
    private val onAddImage: () -> Unit,
    private val onOpenImage: () -> Unit,
) : ListAdapter<MyListingDetailImageUiModel, RecyclerView.ViewHolder>(ImageDiff) {

    companion object {
        /**
         * These codes start at 1. Only their distinctness matters.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_EMPTY = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MyListingDetailImageUiModel.ImageItem -> TYPE_IMAGE
            is MyListingDetailImageUiModel.EmptyItem -> TYPE_EMPTY
            else -> throw IllegalAccessException("Unknown viewType ${getItem(position)}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_IMAGE -> ListingDetailImageViewHolder(parent, imageLoader, onOpenImage)
        // The placeholder is the only row wired to onAddImage.
        TYPE_EMPTY -> ListingDetailEmptyImageViewHolder(parent, onAddImage)
        else -> throw IllegalAccessException("Unknown viewType $viewType")
    }

    /**
     * The cast depends on getItemViewType having sent this item's subtype to this holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ListingDetailImageViewHolder -> holder.bind(getItem(position) as MyListingDetailImageUiModel.ImageItem)
        is ListingDetailEmptyImageViewHolder -> holder.bind(getItem(position) as MyListingDetailImageUiModel.EmptyItem)
        else -> throw IllegalAccessException("Unknown viewType ${getItemViewType(position)}")
    }
}
