/*
 * Draws one dot for each page of the attached pager, centred across the view, and redraws whenever
 * the pager selects another page.
 */
package ch.scout24.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/** Row of dots under a pager, the selected page's dot drawn opaque. */
class IndefinitePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var viewPager: ViewPager? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun attachToViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
    }

    override fun onDraw(canvas: Canvas) {
        val pager = viewPager ?: return
        // With no pager adapter the count is 0, so nothing is drawn.
        val count = pager.adapter?.count ?: 0
        val r = height / 4f
        // Each dot has radius height/4 and dot centres sit 4r apart, so the row is (4·count−2)·r
        // wide; for height 40, count 3 and width 300, r is 10, start is 100 and the centres are
        // 110, 150 and 190.
        val start = (width - (count * 4 - 2) * r) / 2
        for (i in 0 until count) {
            paint.alpha = if (i == pager.currentItem) 255 else 120
            canvas.drawCircle(start + r + i * 4 * r, height / 2f, r, paint)
        }
    }
}
