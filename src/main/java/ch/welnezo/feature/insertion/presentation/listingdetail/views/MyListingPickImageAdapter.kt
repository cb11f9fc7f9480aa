/*
 * Lists image URL strings, diffed by UrlDiff, with a single row type. Every row is built with the
 * same shared imageLoader, so viewType is ignored.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ch.welnezo.shared.services.ImageLoader

class MyListingPickImageAdapter(private val imageLoader: ImageLoader) :
    ListAdapter<String, MyListingPickImageViewHolder>(UrlDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyListingPickImageViewHolder = MyListingPickImageViewHolder(parent, imageLoader)

    override fun onBindViewHolder(holder: MyListingPickImageViewHolder, position: Int) =
        holder.bind(getItem(position))
}
