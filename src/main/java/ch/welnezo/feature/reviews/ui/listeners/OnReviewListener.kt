/*
 * Callbacks for the first item binding and for the end of a selected item's background animation.
 */
package ch.welnezo.feature.reviews.ui.listeners

interface OnReviewListener {
    fun onFirstItemBind()
    fun onSelectedBackgroundAnimationDone(position: Int)
}
