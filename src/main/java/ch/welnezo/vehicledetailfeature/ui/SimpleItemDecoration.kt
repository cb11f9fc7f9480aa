/*
 * The pixel size is computed once at construction from the display density and reused for every
 * item.
 */
package ch.welnezo.vehicledetailfeature.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts spaceDp dp of space above every item but the first. */
class SimpleItemDecoration(context: Context, spaceDp: Int) : RecyclerView.ItemDecoration() {
    /**
     * For example 8 dp at density 2.75 gives 22 px; toInt truncates any fraction.
     */
    private val space = (spaceDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
