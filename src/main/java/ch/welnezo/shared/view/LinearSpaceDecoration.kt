package ch.welnezo.shared.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around the items of a linear list, in pixels; -1 leaves a side at 0. [first] and [last]
 * replace the leading/trailing space of the first and last item along [orientation]; items whose
 * view type is in [excludedViewTypes] get none.
 */
class LinearSpaceDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val first: Int,
    private val last: Int,
    private val orientation: Int,
    private val excludedViewTypes: List<Int>
) : RecyclerView.ItemDecoration() {

    /** Same with dimension resource ids (-1 for none). */
    constructor(
        resources: Resources,
        left: Int = -1,
        top: Int = -1,
        right: Int = -1,
        bottom: Int = -1,
        first: Int = -1,
        last: Int = -1,
        orientation: Int = RecyclerView.VERTICAL,
        excludedViewTypes: List<Int> = emptyList()
    ) : this(
        resources.px(left), resources.px(top), resources.px(right), resources.px(bottom),
        resources.px(first), resources.px(last), orientation, excludedViewTypes
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return
        if (position == RecyclerView.NO_POSITION || adapter.getItemViewType(position) in excludedViewTypes) return
        outRect.set(left.coerceAtLeast(0), top.coerceAtLeast(0), right.coerceAtLeast(0), bottom.coerceAtLeast(0))
        val horizontal = orientation == RecyclerView.HORIZONTAL
        if (position == 0 && first >= 0) if (horizontal) outRect.left = first else outRect.top = first
        if (position == adapter.itemCount - 1 && last >= 0) if (horizontal) outRect.right = last else outRect.bottom = last
    }
}

private fun Resources.px(id: Int) = if (id == -1) -1 else getDimensionPixelSize(id)
