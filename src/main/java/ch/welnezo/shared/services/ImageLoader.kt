/*
 * Loads a URL into an ImageView. The callback overload reports the drawable, or an error that may
 * be null.
 */
package ch.welnezo.shared.services

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader {
    fun displayImage(imageView: ImageView, imageUrl: String)
    fun displayImage(imageView: ImageView, imageUrl: String, onSuccess: (Drawable) -> Unit, onError: (Throwable?) -> Unit)
    fun clear(imageView: ImageView)
}
