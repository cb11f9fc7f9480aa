/*
 * Shows one card image loaded through ImageLoader and toggles an indicator view from the load's
 * two callbacks, the first showing it and the second hiding it. Taps report the holder's adapter
 * position to the listener, and cleanUp releases the image when the adapter recycles the view.
 */
package ch.welnezo.shared.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.shared.databinding.ItemCardImageBinding
import ch.welnezo.shared.exts.becomeGone
import ch.welnezo.shared.exts.becomeVisible
import ch.welnezo.shared.services.ImageLoader
import timber.log.Timber

class CardImageViewHolder(
    parent: ViewGroup,
    private val imageLoader: ImageLoader,
    private val imageSelectedListener: ImageSelectedListener
) : RecyclerView.ViewHolder(
    ItemCardImageBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    interface ImageSelectedListener {
        fun onImageSelected(imagePosition: Int)
    }

    private val viewBinding = ItemCardImageBinding.bind(itemView)

    private val imageView: ImageView
        get() = viewBinding.imageView

    private val imageIndicatorsView: View
        get() = viewBinding.imageIndicatorsView

    init {
        // adapterPosition is read at click time, so it follows later moves; it can be
        // RecyclerView.NO_POSITION if the item was removed.
        imageView.setOnClickListener { imageSelectedListener.onImageSelected(adapterPosition) }
    }

    fun bindTo(imageUrl: String) {
        Timber.d("Bind to $imageUrl")
        // Hidden first so a reused view does not keep the previous image's indicator before the
        // new load reports back.
        imageIndicatorsView.becomeGone()
        imageLoader.displayImage(
            imageView,
            imageUrl,
            { imageIndicatorsView.becomeVisible() },
            { imageIndicatorsView.becomeGone() }
        )
    }

    fun cleanUp() {
        imageLoader.clear(imageView)
    }
}
