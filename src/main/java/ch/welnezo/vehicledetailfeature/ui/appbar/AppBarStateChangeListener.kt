/*
 * Turns raw AppBarLayout scroll offsets into EXPANDED, COLLAPSED or IDLE and calls the subclass
 * only when that state changes, not on every offset.
 */
package ch.welnezo.vehicledetailfeature.ui.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    private var currentState = AppBarState.IDLE

    /**
     * Offset 0 means expanded; with totalScrollRange 300, offset -300 is collapsed and -150 idle.
     * Starting in IDLE means a first mid-scroll offset fires nothing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (currentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED)
            }
            currentState = AppBarState.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED)
            }
            currentState = AppBarState.COLLAPSED
        } else {
            if (currentState != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE)
            }
            currentState = AppBarState.IDLE
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
}
