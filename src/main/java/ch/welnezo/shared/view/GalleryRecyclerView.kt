/*
 * RecyclerView that keeps gestures it judges to be horizontal swipes instead of letting an
 * enclosing scroller take them. Each intercept call first updates the swipe state from the event,
 * then intercepts if either the base class or that state says so. Once a swipe is detected, the
 * parent is told not to intercept for the rest of the gesture.
 */
package ch.welnezo.shared.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class GalleryRecyclerView : RecyclerView {
    /**
     * Minimum horizontal travel: 2dp in pixels for the display density, e.g. 6px at density 3.
     */
    private val touchSlop: Float
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var isSwipingHorizontally = false

    constructor(context: Context) : super(context) {
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        try {
            detectScrollingHorizontally(e)
            super.onInterceptTouchEvent(e) || isSwipingHorizontally
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            false
        }

    private fun detectScrollingHorizontally(e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = e.x
                initialTouchY = e.y
                isSwipingHorizontally = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isSwipingHorizontally) {
                    val deltaX = Math.abs(e.x - initialTouchX)
                    val deltaY = Math.abs(e.y - initialTouchY)
                    // Once true, this stays set until the next down or up event. Horizontal wins
                    // when deltaX is at least two-thirds of deltaY and past the slop; e.g. deltaX
                    // 10 and deltaY 14 give 30 >= 28.
                    isSwipingHorizontally = deltaX * 3 >= deltaY * 2 && deltaX > touchSlop
                }
            }

            MotionEvent.ACTION_UP -> {
                isSwipingHorizontally = false
            }
        }

        if (isSwipingHorizontally) {
            // Keep the parent from intercepting the horizontal swipe
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }
}
