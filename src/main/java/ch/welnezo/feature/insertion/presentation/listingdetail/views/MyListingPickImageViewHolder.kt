/*
 * A list row that loads one URL into its image view and shows a progress bar until the loader
 * reports success.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.feature.insertion.databinding.MylistingEditPickImageItemBinding
import ch.welnezo.shared.services.ImageLoader

/**
 * Inflated with attachToParent false, because RecyclerView attaches the row itself.
 */
class MyListingPickImageViewHolder(parent: ViewGroup, private val imageLoader: ImageLoader) :
    RecyclerView.ViewHolder(
        MylistingEditPickImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    ) {
    /**
     * Binding to itemView gives typed access to the views of the row inflated above.
     */
    private val binding = MylistingEditPickImageItemBinding.bind(itemView)

    fun bind(url: String) {
        // The bar is shown again on every bind, because a recycled row may have hidden it after an
        // earlier load.
        binding.progressbar.isVisible = true
        // On error the progress bar stays visible, since only onSuccess hides it.
        imageLoader.displayImage(binding.imageView, url,
            onSuccess = {
                binding.progressbar.isVisible = false
            },
            onError = {
                // load errors are ignored
            }
        )
    }
}
