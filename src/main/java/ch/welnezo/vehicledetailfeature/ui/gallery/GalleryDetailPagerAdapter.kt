/*
 * Builds one page view per gallery entry for a ViewPager: a video thumbnail that reports taps, a
 * 360 view, or a zoomable photo. Each page's key object is its own view. Photo pages track their
 * cumulative zoom and report through isLockedListener whether they are zoomed away from 1x, so the
 * host can stop swiping. Only the 360 view at the initial position is started, and any 360 view is
 * released when its page is destroyed.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import ch.welnezo.shared.services.ImageLoader
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.databinding.ItemGalleryDetailImageBinding
import ch.welnezo.vehicledetailfeature.databinding.ItemGalleryDetailVideoBinding
import ch.welnezo.vehicledetailfeature.ui.listeners.OnGalleryVideoListener
import ch.scout24.components.Image360View
import ch.scout24.components.extensions.setImage
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryVideo

import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher

import kotlin.math.abs

class GalleryDetailPagerAdapter(
    private val imageLoader: ImageLoader,
    private val initialPosition: Int,
    var items: List<GalleryContent>,
    private val onGalleryVideoListener: OnGalleryVideoListener,
    private val isLockedListener: (isLocked: Boolean) -> Unit
) : PagerAdapter() {

    /**
     * Holds the attacher of whichever photo page was created last; each createImageView call
     * replaces it.
     */
    private var attacher: PhotoViewAttacher? = null

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val item = items[position]

        // Anything that is neither a video nor a 360 entry is shown as a plain image.
        val view = when (item) {
            is GalleryVideo -> createVideoView(container, position)
            is Gallery360 -> create360ImageView(container, position)
            else -> createImageView(container, position)
        }
        container.addView(view)

        // Sets the position as text, so the page at index 4 gets the description "4".
        view.contentDescription = position.toString()

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        if (view is View) {
            container.removeView(view)
            // Only 360 views need an explicit release after they are removed.
            if (view is Image360View) {
                view.release()
            }
        }
    }

    override fun getCount() = items.size

    /**
     * instantiateItem returns the view itself, so an identity check is enough to match a page to
     * its view.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    private fun createImageView(container: ViewGroup, position: Int): View {
        val view = ItemGalleryDetailImageBinding.inflate(LayoutInflater.from(container.context), container, false).root.let {
            val imageView = it.findViewById<PhotoView>(R.id.image)
            imageView.visibility = View.VISIBLE
            attacher = PhotoViewAttacher(imageView)
            // This value is the running product of the incremental scale steps for this page. For
            // example, zooming by 2.0 and then by 0.5 brings it back to 1.0, which unlocks
            // swiping, while stopping at 1.5 keeps swiping locked.
            var cumulScaleFactor = 1.0f
            attacher?.setOnScaleChangeListener { scaleFactor, _, _ ->
                cumulScaleFactor *= scaleFactor
                isLockedListener(!isApproximate(1f, cumulScaleFactor))
            }
            imageLoader.displayImage(
                imageView,
                items[position].thumbnail,
                {
                    // Once the image is loaded, the scale type is reset and update is called so
                    // the attacher fits the new image.
                    attacher?.scaleType = ImageView.ScaleType.FIT_CENTER
                    attacher?.update()
                },
                {
                    // do nothing if there is an error
                }
            )
            it
        }
        return view
    }

    private fun create360ImageView(container: ViewGroup, position: Int): View {
        val view = Image360View(container.context).apply {
            gallery360Content = items[position] as Gallery360
            // Pages reached later by swiping are created here without being started.
            if (initialPosition == position) {
                start()
            }
        }
        return view
    }

    private fun createVideoView(container: ViewGroup, position: Int): View {
        val view = ItemGalleryDetailVideoBinding.inflate(LayoutInflater.from(container.context), container, false).root.let {
            val imageView = it.findViewById<ImageView>(R.id.image)
            imageView.visibility = View.VISIBLE
            // A tap anywhere on the page reports the video's id to the listener.
            it.setOnClickListener { onGalleryVideoListener.onGalleryYoutubeClicked((items[position] as GalleryVideo).id) }
            it
        }
        // The thumbnail is loaded through the setImage extension, not through imageLoader.
        view.findViewById<ImageView>(R.id.image).setImage(items[position].thumbnail, null)
        return view
    }

    /**
     * The difference must be strictly below 0.01, so 1.005 counts as 1x and 1.01 does not.
     */
    private fun isApproximate(expectedValue: Float, value: Float): Boolean = abs(expectedValue - value) < 0.01f
}
