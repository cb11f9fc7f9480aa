/*
 * Callbacks for a rating click, with id and position, and for scrolling.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnRatingListener {
    fun onRatingClicked(ratingId: Long, position: Int)
    fun onRatingsScrolled()
}
