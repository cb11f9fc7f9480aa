/*
 * Gallery callbacks for binding an image string into an ImageView, for a click with its position
 * and GalleryContent, for releasing a view and for a swipe.
 */
package ch.scout24.components.listeners

import android.widget.ImageView
import ch.scout24.components.gallery.GalleryContent

interface OnGalleryImageListener {
    fun onBindImage(imageView: ImageView, image: String)
    fun onImageClicked(position: Int, galleryContent: GalleryContent)
    fun onImageDestroyed(imageView: ImageView)
    fun onGallerySwiped(position: Int)
}
