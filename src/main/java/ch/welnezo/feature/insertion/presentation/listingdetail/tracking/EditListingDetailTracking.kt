/*
 * Defines the tracking calls for the listing edit screen, which are one screen view and two save
 * outcomes.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.tracking

interface EditListingDetailTracking {

    fun trackScreen(deviceToken: String?)

    fun saveListingActive()

    fun saveListingDraft()

    companion object {
        const val MY_LISTING_EDIT_DETAIL_SCREEN_NAME = "mylistings/edit"
    }
}
