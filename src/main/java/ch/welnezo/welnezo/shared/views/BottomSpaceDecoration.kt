/*
 * Adds space below the last list item only. The dimension resource is turned into pixels once,
 * when the decoration is built.
 */
package ch.welnezo.welnezo.shared.views

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Space below the last item of a list.
 */
class BottomSpaceDecoration(resources: Resources, @DimenRes space: Int) : RecyclerView.ItemDecoration() {
    private val space = resources.getDimensionPixelSize(space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Matches only the last adapter position, e.g. with 10 items only position 9 gets the
        // bottom space.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) outRect.bottom = space
    }
}
