/*
 * Loads images from a URL into an ImageView with Glide, using the view's context so that Glide
 * ties the request to that context's lifecycle. Both load paths skip transformations. The callback
 * variant also caches the decoded resource on disk and reports the result to the caller's lambdas.
 * clear releases a view's request only when its context is an Activity that is still alive.
 */
package ch.welnezo.shared.services

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class ImageLoaderImpl : ImageLoader {

    override fun displayImage(imageView: ImageView, imageUrl: String) {
        val context = imageView.context
        Glide.with(context).load(imageUrl)
            .dontTransform()
            .into(imageView)
    }

    override fun displayImage(
        imageView: ImageView,
        imageUrl: String,
        onSuccess: (Drawable) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        val context = imageView.context
        Glide.with(context).load(imageUrl)
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onSuccess(resource)
                    // Returning false lets Glide go on and set the drawable on the view itself;
                    // true would stop it from doing so. The same holds for the error path.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The exception may be null, which is why onError takes a nullable Throwable.
                    onError(e)
                    return false
                }
            }).into(imageView)
    }

    override fun clear(imageView: ImageView) {
        val context = imageView.context
        // Glide refuses to start work for a destroyed Activity, so clearing is skipped in that
        // case. A context that is not an Activity is never cleared.
        if (context is Activity && !context.isDestroyed && !context.isFinishing) {
            Glide.with(context).clear(imageView)
        }
    }
}
