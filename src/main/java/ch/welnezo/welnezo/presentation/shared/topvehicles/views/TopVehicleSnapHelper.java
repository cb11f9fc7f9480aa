/*
 * Snaps a RecyclerView so that the child whose start edge is nearest the list's start edge lines
 * up with that edge, rather than with the centre as LinearSnapHelper does. findSnapView picks that
 * child, and calculateDistanceToFinalSnap returns the scroll needed to align its start.
 * Orientation helpers are created lazily and cached in fields, so later calls reuse the first
 * ones. No snap view is chosen once the last item is fully visible, which leaves the end of the
 * list where it is.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.views;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TopVehicleSnapHelper extends LinearSnapHelper {
    private OrientationHelper _verticalHelper, _horizontalHelper;

    /**
     * Example: a fling of 4000 px/s horizontally and 1000 px/s vertically reaches the parent as
     * 2000 and 2000.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // halve the horizontal and double the vertical fling velocity before snapping
        return super.findTargetSnapPosition(layoutManager, velocityX / 2, velocityY * 2);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = null;

        // Vertical scrolling is checked first, so a layout manager that scrolls both ways snaps
        // along the vertical axis.
        if (layoutManager.canScrollVertically()) {
            view = findFirstView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            view = findFirstView(layoutManager, getHorizontalHelper(layoutManager));
        }

        return view;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // The array holds the x distance at index 0 and the y distance at index 1; an axis the
        // layout manager cannot scroll stays 0.
        int[] x = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            x[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            x[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            x[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            x[1] = 0;
        }

        return x;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        return super.calculateScrollDistance(velocityX, velocityY);
    }

    /**
     * distance between view to helper start
     *
     * @param view   view to be calculate.
     * @param helper helper.
     * @return the distance between view and helper start when helper start align
     * with layout manager start.
     */
    private int distanceToStart(View view, OrientationHelper helper) {
        // Example: a decorated start of 120 px with 16 px start padding gives 104, so scrolling by
        // 104 px brings the view to the padded start.
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
    }

    /**
     * find first view.
     */
    private View findFirstView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();

        if (childCount == 0) {
            return null;
        }

        // Once the last item is fully visible, returning null means no snap, so the list does not
        // jump away from its end.
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }

        View closestView = null;
        // Without clip-to-padding, children may draw into the padding, so the reference point is
        // the raw edge at 0.
        int start = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() : 0;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int absDistance = Math.abs(childStart - start);

            // A strict comparison keeps the earlier child when two are equally close.
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    /**
     * get vertical helper.
     */
    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (_verticalHelper == null) {
            _verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return _verticalHelper;
    }

    /**
     * get horizontal helper.
     */
    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (_horizontalHelper == null) {
            _horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return _horizontalHelper;
    }
}
