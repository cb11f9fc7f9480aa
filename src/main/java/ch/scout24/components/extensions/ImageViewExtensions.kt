/*
 * Glide-based helpers that fetch an image from a URL, either straight into this ImageView or only
 * into a callback. Requests are bound to the view's context through Glide.with.
 */
package ch.scout24.components.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import ch.scout24.components.listeners.ImageCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Download the image from the given @param url and load it to [ImageView]
 *
 * @param url the url
 */
fun ImageView.setImage(url: String, callback: ImageCallback? = null) {
    // Decoded resources are cached on disk and no transformation is applied, so the image is shown
    // as fetched.
    Glide.with(context).load(url)
        .dontTransform()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onSuccess(resource)
                // Returning false lets Glide go on to set the drawable into the view after the
                // callback runs.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                callback?.onError(e)
                // Returning false leaves Glide's own failure handling in place after the callback.
                return false
            }

        })
        .into(this)
}

/**
 * Download the image from the given @param url
 *
 * @param url the url
 */
fun ImageView.processImage(url: String, callback: ImageCallback? = null) {
    // This caches the original downloaded data and delivers the drawable only to the callback; the
    // ImageView's own content is not changed, and load failures never reach the callback.
    Glide.with(context).load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .dontTransform()
        .into(object : CustomTarget<Drawable>() {
            // This target keeps no reference to the drawable, so there is nothing to release when
            // Glide clears it.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                callback?.onSuccess(resource)
            }
        })
}
