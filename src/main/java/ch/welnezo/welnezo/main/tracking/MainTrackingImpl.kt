/*
 * Turns each tracking call into a single pushEvent on the GTM service using fixed event strings.
 * The favourites and notification events also attach a property map, built with GtmDataBuilder,
 * that holds the count passed in.
 */
package ch.welnezo.welnezo.main.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class MainTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : MainTracking {

    override fun openInsertion() {
        gtmService.pushEvent("app_Interaction_PI-Navigation", "Open_Insertion")
    }

    override fun openMyListingInsertion() {
        // Unlike openInsertion, this event passes a third string after the action.
        gtmService.pushEvent("app_Interaction_PI-MyListings", "View_MyListing", "Insertion")
    }

    override fun openFavorites(numberOfFavorite: Int) {
        // For example, openFavorites(4) sends favouritesCount = 4 with View_Favourites.
        val properties = GtmDataBuilder().addNumber("favouritesCount", numberOfFavorite).create()
        gtmService.pushEvent("app_Interaction_PI-Favourites", "View_Favourites", properties)
    }

    override fun openNotification(numberOfNotificationJobs: Int) {
        val properties = GtmDataBuilder().addNumber("numberOfNotificationJobs", numberOfNotificationJobs).create()
        gtmService.pushEvent("app_Interaction_PI-Notifications", "View_Notificationlist_From_Menu", properties)
    }
}
