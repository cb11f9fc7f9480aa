/*
 * Shows a swipeable, looping image gallery at a fixed width-to-height ratio, with a page indicator
 * that appears only for two or more items. Assigning items hands a copy to the pager adapter,
 * refreshes it and jumps back to page zero. The listener is pushed into the adapter so image
 * events reach it, and swipe events are forwarded from the pager. The ratio comes from the layout
 * attributes when present and drives the height chosen in onMeasure.
 */
package ch.scout24.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryPagerAdapter
import ch.scout24.components.listeners.OnGalleryImageListener
import ch.scout24.components.loopingviewpager.widget.LoopingViewPager

/**
 * GalleryView component that implements AS24Component interface
 * Displays a gallery of images with page indicators
 */
class GalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AS24Component {
    /**
     * Both pager and indicator are looked up from the inflated layout in init, so they are null
     * only if the layout lacks those ids.
     */
    private var viewPager: LoopingViewPager? = null
    private var indefinitePagerIndicator: IndefinitePagerIndicator? = null
    private var pagerAdapter: GalleryPagerAdapter? = null
    var ratio: Float = 1.333f
    /**
     * Stays false until the user first drags the pager, then is never reset, so page changes made
     * in code before any drag are not reported as swipes.
     */
    private var firstScroll = false

    var onGalleryImageListener: OnGalleryImageListener? = null
        set(onGalleryImageListener) {
            field = onGalleryImageListener
            // The adapter is built in init with the listener held at that moment, so a later
            // assignment reaches the adapter only through this line.
            pagerAdapter?.onGalleryImageListener = onGalleryImageListener
        }

    var items: List<GalleryContent> = ArrayList()
        set(items) {
            field = items
            // Zero or one item hides the indicator, since there is nothing to page between.
            indefinitePagerIndicator?.visibility = if (items.size > 1) VISIBLE else GONE
            pagerAdapter?.let {
                // The adapter gets its own copy, so later changes to the caller's list do not
                // reach it until items is assigned again.
                it.items = ArrayList(items)
                it.notifyDataSetChanged()
            }
            // Goes through the currentItem setter, which moves the pager to page zero without
            // animation.
            currentItem = 0
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.component_gallery_view, this, true)
        
        // Falls back to 1.333 when the attribute is absent or no theme is available.
        val array = context.theme?.obtainStyledAttributes(attrs, R.styleable.FixedRationFrameLayout, 0, 0)
        array?.let {
            ratio = it.getFloat(R.styleable.FixedRationFrameLayout_ratio, 1.333f)
            it.recycle()
        }

        viewPager = findViewById(R.id.viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (firstScroll) {
                    onGalleryImageListener?.onGallerySwiped(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    firstScroll = true
                }
            }
        })
        indefinitePagerIndicator = findViewById(R.id.indefinitePagerIndicator)
        pagerAdapter = GalleryPagerAdapter(items, onGalleryImageListener)
        viewPager?.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive while swiping.
        viewPager?.offscreenPageLimit = 1
        indefinitePagerIndicator?.attachToViewPager(viewPager)
    }

    var currentItem: Int = 0
        set(position) {
            field = position
            viewPager?.setCurrentItem(position, false)
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Height is the measured width divided by ratio, truncated: a width of 1080 with ratio
        // 1.333 gives 810.2, so 810 pixels.
        val heightDiv16by9: Int = (parentWidth / ratio).toInt()
        // Keeps the parent's height mode and replaces only the size, so width alone decides the
        // height.
        val heightSpecDiv16by9 = MeasureSpec.makeMeasureSpec(heightDiv16by9, MeasureSpec.getMode(heightMeasureSpec))
        super.onMeasure(widthMeasureSpec, heightSpecDiv16by9)
    }
}
