/*
 * Turns a RecyclerView card into a swipe-to-delete item that slides only the card's foreground
 * view and leaves two trash icons behind it. `getMovementFlags` decides which holders may move at
 * all. The select, draw, draw-over and clear callbacks all pass that same foreground view to the
 * default UI util. `onChildDraw` also shows, fades and positions the trash icon on the side the
 * swipe uncovers. A finished swipe goes to the listener with the adapter position, and reordering
 * never happens because `onMove` returns false.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.extensions.px
import ch.welnezo.welnezo.shared.vehicle.views.VehicleCardItemViewHolder
import kotlin.math.abs

class VehicleFavoriteListItemTouchHelper(
    private val dragDirs: Int,
    private val swipeDirs: Int,
    context: Context,
    private val listener: VehicleListItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    /**
     * Gap kept between a trash icon and the card edge; it is used both in the reveal threshold and
     * in the icon's x offset.
     */
    private var marginTrashIcon = context.resources.getDimension(R.dimen.margin_favorite_trash_icon).toInt().px

    companion object {
        /**
         * Number of pixels past the threshold over which an icon's alpha rises from 0 to 1. For
         * example, with a 48 px icon and a 16 px margin the threshold is 64, so dX = 214 gives
         * alpha (214 - 64) / 300 = 0.5.
         */
        private const val DISTANCE_TO_DISPLAY_ICON = 300
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if ((viewHolder is VehicleCardItemViewHolder) && (viewHolder.viewModel != null) && (!viewHolder.isTouchingImage)) {
            ItemTouchHelper.SimpleCallback.makeMovementFlags(dragDirs, swipeDirs)
        } else {
            0
        }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The holder is null when the gesture ends, so only a newly selected card gets its
        // foreground marked as selected.
        if (viewHolder != null) {
            val foregroundView = (viewHolder as VehicleCardItemViewHolder).viewForeground
            ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onSelected(foregroundView)
        }
    }

    override fun onChildDrawOver(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val foregroundView = (viewHolder as VehicleCardItemViewHolder).viewForeground
        ItemTouchHelper.SimpleCallback.getDefaultUIUtil()
            .onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Resets the foreground's translation when the swipe completes or is cancelled.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val foregroundView = (viewHolder as VehicleCardItemViewHolder).viewForeground
        ItemTouchHelper.SimpleCallback.getDefaultUIUtil().clearView(foregroundView)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val holder = viewHolder as VehicleCardItemViewHolder
        val foregroundView = holder.viewForeground

        // Only the foreground is translated by dX, so the trash icons underneath stay in place and
        // become visible.
        ItemTouchHelper.SimpleCallback.getDefaultUIUtil()
            .onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)

        val leftTrash = holder.leftTrash
        val rightTrash = holder.rightTrash

        // Show the trash icon on the side that is uncovered by the swipe
        if (dX > leftTrash.getWidthPlusMargin()) {
            // Swiping right by dX = 200 puts the foreground at about x = 200. The icon is then
            // placed at 100 - margin, near the middle of the uncovered gap.
            leftTrash.centerAsideOnSwipe(dX, foregroundView.x / 2)
            rightTrash.visibility = View.GONE
        } else if (abs(dX) > rightTrash.getWidthPlusMargin()) {
            // Swiping left by dX = -200 places the icon at right - 100 - margin, inside the gap on
            // the right side. While |dX| is at or below an icon's threshold, neither branch runs
            // and both icons keep their previous state.
            rightTrash.centerAsideOnSwipe(abs(dX), foregroundView.right - (abs(dX) / 2))
            leftTrash.visibility = View.GONE
        }
        // At rest both icons are made fully transparent, so an icon shown during an earlier swipe
        // does not linger after the card springs back.
        if (dX == 0f) {
            rightTrash.alpha = 0f
            leftTrash.alpha = 0f
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The listener receives the holder, the swipe direction and the holder's adapter position.
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    private fun ImageView.centerAsideOnSwipe(distanceXSwiped: Float, foregroundPositionX: Float) {
        this.visibility = View.VISIBLE
        // Alpha is 0 exactly at the threshold and grows linearly with the distance swiped beyond
        // it.
        this.alpha = (distanceXSwiped - getWidthPlusMargin()) / DISTANCE_TO_DISPLAY_ICON
        this.x = (foregroundPositionX - (this@VehicleFavoriteListItemTouchHelper.marginTrashIcon))
    }

    /**
     * The swipe distance an icon needs before it is shown: its measured width plus the trash
     * margin.
     */
    private fun ImageView.getWidthPlusMargin() = this.width + this@VehicleFavoriteListItemTouchHelper.marginTrashIcon

    interface VehicleListItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }
}
