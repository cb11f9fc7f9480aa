/*
 * Builds one ViewPager page per GalleryContent item, choosing the layout by the item's type and
 * passing each page's ImageView and thumbnail to the optional listener, which does the actual
 * image binding. The page View doubles as the pager's key object, so destroyItem removes it and
 * hands its ImageView back to the listener.
 */
package ch.scout24.components.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import ch.scout24.components.R
import ch.scout24.components.listeners.OnGalleryImageListener

/**
 * A generic PagerAdapter implementation for list of objects that extend GalleryContent and support both video and image
 * object types.
 */
class GalleryPagerAdapter(
  var items: List<GalleryContent>,
  var onGalleryImageListener: OnGalleryImageListener? = null
) : PagerAdapter() {

  /**
   * Returns the page View itself as the key object, which isViewFromObject matches by identity.
   */
  override fun instantiateItem(container: ViewGroup, position: Int): View {
    val galleryEntry = items[position]

    // GalleryVideo and Gallery360 are checked first; every other subtype, GalleryImage included,
    // falls to the plain image layout.
    val imageView = when (galleryEntry) {
      is GalleryVideo -> createVideoView(container, position)
      is Gallery360 -> create360ImageView(container, position)
      else -> createImageView(container, position)
    }

    imageView.setOnClickListener {
      // Reads items and the listener at click time, so after items is reassigned this reports
      // whatever item now sits at this position.
      onGalleryImageListener?.onImageClicked(position, items[position])
    }
    container.addView(imageView)
    // Tags the page with its index, e.g. "3" for the fourth page.
    imageView.contentDescription = position.toString()
    return imageView
  }

  override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
    collection.removeView(view as View)
    val _view = view as? View
    // All three layouts carry R.id.image, so the listener is told only when that view is found.
    val imageView = _view?.findViewById<ImageView>(R.id.image)
    if (imageView != null) {
      onGalleryImageListener?.onImageDestroyed(imageView)
    }
  }

  /**
   * Because items is a var, callers reassign it and then call notifyDataSetChanged.
   */
  override fun getCount(): Int = items.size

  private fun createImageView(container: ViewGroup, position: Int): View {
    val layout = LayoutInflater.from(container.context)
        .inflate(R.layout.item_gallery_image, container, false)
    val image = layout.findViewById<ImageView>(R.id.image)
    image.visibility = View.VISIBLE
    // Nothing is loaded here; without a listener the ImageView stays empty.
    onGalleryImageListener?.onBindImage(image, items[position].thumbnail)

    return layout
  }

  private fun createVideoView(container: ViewGroup, position: Int): View {
    val layout = LayoutInflater.from(container.context)
        .inflate(R.layout.item_gallery_video, container, false)
    val image = layout.findViewById<ImageView>(R.id.image)
    image.visibility = View.VISIBLE
    onGalleryImageListener?.onBindImage(image, items[position].thumbnail)

    return layout
  }

  private fun create360ImageView(container: ViewGroup, position: Int): View {
    val layout = LayoutInflater.from(container.context)
        .inflate(R.layout.item_gallery_360image, container, false)
    val image = layout.findViewById<ImageView>(R.id.image)
    val text = layout.findViewById<TextView>(R.id.start_360_view)
    // Only Gallery360 items are routed here by instantiateItem, so the cast holds.
    val gallery360 = items[position] as Gallery360

    image.visibility = View.VISIBLE
    text.text = gallery360.textStart360View
    onGalleryImageListener?.onBindImage(image, gallery360.thumbnail)

    return layout
  }

  /* POSITION_NONE makes every page get recreated on notifyDataSetChanged */

  override fun getItemPosition(`object`: Any): Int {
    return POSITION_NONE
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    // Identity comparison, since instantiateItem returns the page View itself.
    return view === `object`
  }


}
