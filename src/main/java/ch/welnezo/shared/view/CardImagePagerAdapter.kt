/*
 * Feeds image URLs into a RecyclerView, one CardImageViewHolder per URL, all sharing the same
 * loader and selection listener. Binding hands the holder the URL at its position, and recycling
 * clears the holder's image so a reused view keeps no stale picture.
 */
package ch.welnezo.shared.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.services.ImageLoader

class CardImagePagerAdapter(
    imageUrls: List<String>,
    private val imageLoader: ImageLoader,
    private val imageSelectedListener: CardImageViewHolder.ImageSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private copy of the URLs, so later edits to the caller's list do not change the items until
     * updateImageList is called.
     */
    private val imageUrlList = mutableListOf<String>()

    init {
        imageUrlList.addAll(imageUrls)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CardImageViewHolder(parent, imageLoader, imageSelectedListener)

    override fun getItemCount(): Int = imageUrlList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl = imageUrlList[position]
        (holder as CardImageViewHolder).bindTo(imageUrl)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as CardImageViewHolder).cleanUp()
    }

    fun updateImageList(imageUrls: List<String>) {
        imageUrlList.clear()
        imageUrlList.addAll(imageUrls)
        // Full refresh with no per-item diff, so all visible holders rebind.
        notifyDataSetChanged()
    }
}
