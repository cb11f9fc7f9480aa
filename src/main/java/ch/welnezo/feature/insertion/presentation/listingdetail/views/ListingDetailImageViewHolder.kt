/*
 * Shows one listing image loaded through ImageLoader, with a progress bar covering the load, and
 * calls onOpenImage when the image is tapped. The tap callback carries no model, so the holder
 * does not say which image was opened.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.welnezo.feature.insertion.databinding.ListingDetailImageItemBinding
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailImageUiModel.ImageItem
import ch.welnezo.shared.services.ImageLoader

import timber.log.Timber

class ListingDetailImageViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    onOpenImage: () -> Unit
) : RecyclerView.ViewHolder(
    ListingDetailImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    private val viewBinding: ListingDetailImageItemBinding = ListingDetailImageItemBinding.bind(itemView)

    init {
        viewBinding.image.setOnClickListener {
            onOpenImage.invoke()
        }
    }

    fun bind(model: ImageItem) {
        // The bar is shown on every bind and hidden by either the success or the error callback,
        // so a failed load does not leave it spinning.
        viewBinding.progressbar.visibility = View.VISIBLE
        Timber.d(">>>displayImage " + model.url)
        imageLoader.displayImage(viewBinding.image, model.url, {
            Timber.d(">>>displayImage Success")
            viewBinding.progressbar.visibility = View.GONE
        }, {
            Timber.d(">>>displayImage Error " + it)
            viewBinding.progressbar.visibility = View.GONE
        })
    }
}
