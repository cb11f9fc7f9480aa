/*
 * Sends analytics events for actions on the more screen through the injected tag-manager service,
 * with each method pushing one fixed event name and action string. Logout also notifies the second
 * tracking service.
 */
package ch.welnezo.welnezo.more.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.thirdparty.tracking.BeagleTrackingService
import javax.inject.Inject

class MoreTrackingImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val beagleTrackingService: BeagleTrackingService
) : MoreTracking {

    override fun openDealerRating() {
        gtmService.pushEvent("app_Interaction_PI-Navigation", "Open_DealerRating")
    }

    /**
     * The listing count is passed as a number field named numberOfMyListing, built with
     * GtmDataBuilder, next to the extra "MyListings" argument. For example, 3 listings sends
     * numberOfMyListing = 3.
     */
    override fun openMyListing(numberOfListings: Int) {
        gtmService.pushEvent("app_Interaction_PI-MyListings",
                             "View_MyListing",
                             "MyListings",
                             GtmDataBuilder().addNumber("numberOfMyListing", numberOfListings).create())
    }

    override fun openNewCar() {
        gtmService.pushEvent("app_Interaction_PI-NewCar", "Temp_View_NewCarInfo")
    }

    override fun openLogin() {
        gtmService.pushEvent("app_Interaction_PI-Account", "View_Login")
    }

    override fun changePassword() {
        gtmService.pushEvent("app_Interaction_PI-Account", "Change_Password")
    }

    override fun logout() {
        gtmService.pushEvent("app_Interaction_PI-Account", "Logout")
        // Runs after the tag-manager event is pushed, so the logout event is sent before the other
        // tracking service logs out.
        beagleTrackingService.logout()
    }

}
