/*
 * Tracking events of the More and Account view models; only openMyListing takes data.
 */
package ch.welnezo.welnezo.more.tracking

interface MoreTracking {
    fun openDealerRating()
    fun openMyListing(numberOfListings: Int)
    fun openNewCar()
    fun openLogin()
    fun changePassword()
    fun logout()
}
