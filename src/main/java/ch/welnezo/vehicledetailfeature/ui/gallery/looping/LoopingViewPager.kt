/*
 * Extends ViewPager with a lock flag. While the lock is set, the pager neither intercepts nor
 * handles touch events, so gestures go to its child views and the pager stays on its current page.
 */
package ch.welnezo.vehicledetailfeature.ui.gallery.looping

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose paging can be locked, e.g. while an image is zoomed. */
class LoopingViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * The && short-circuits, so while locked the superclass never sees the event and its drag
     * state is not updated.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !locked && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !locked && super.onTouchEvent(ev)
}
