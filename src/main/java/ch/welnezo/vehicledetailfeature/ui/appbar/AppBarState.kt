/*
 * App bar positions: fully open, fully closed, or anywhere in between.
 */
package ch.welnezo.vehicledetailfeature.ui.appbar

enum class AppBarState {
    EXPANDED,
    COLLAPSED,
    IDLE
}
