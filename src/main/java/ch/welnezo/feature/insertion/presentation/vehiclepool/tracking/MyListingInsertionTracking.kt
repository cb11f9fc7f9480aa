/*
 * Declares one tracking call per user action on the listings screen, plus a screen view. The
 * constant is the screen name that implementations report.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.tracking

interface MyListingInsertionTracking {
    fun trackVehiclePoolScreen(deviceToken: String?)
    fun filter(filter: String)
    fun forcedSync()
    fun createNewListing(numberOfListings: Int)
    fun openBooster()
    fun startBooster()
    fun finishBooster()
    fun renewListing()
    fun activateListing()
    fun deactivateListing()
    fun deleteListingSuccess(message: String)
    fun deleteListingError(message: String)

    companion object {
        const val MY_LISTING_IN_INSERTION_SCREEN = "mylistings-insertion"
    }
}
