/*
 * Forwards each drawer tracking call to the injected mGtmService as a pushEvent with a fixed
 * category string and an action string. Calls with nothing to report use the two-argument
 * overload. Calls with a count or flag also pass a data map. The listing count goes through
 * GtmDataBuilder as a number, while favourite and notification-job counts become zero-padded
 * strings. The class keeps no state, so calls can come in any order.
 */
package ch.welnezo.welnezo.presentation.shared.drawermenu.services

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import java.util.Locale

class DrawerMenuTrackingServiceImpl(private val mGtmService: IGtmService) : DrawerMenuTrackingService {

    /**
     * Sends the listing count as a number under "numberOfMyListing", unlike the favourite and
     * notification counts, which are sent as formatted strings.
     */
    override fun openMyListing(numberOfListings: Int) {
        mGtmService.pushEvent(
                "app_Interaction_PI-MyListings",
                "View_MyListing",
                GtmDataBuilder()
                        .addNumber("numberOfMyListing", numberOfListings)
                        .create()
        )
    }

    override fun openNewCar() {
        mGtmService.pushEvent(
                "app_Interaction_PI-NewCar",
                "Temp_View_NewCarInfo"
        )
    }

    override fun openFavorites(numberOfFavorite: Int) {
        mGtmService.pushEvent(
                "app_Interaction_PI-Favourites",
                "View_Favourites",
                hashMapOf<String, Any>("favouritesCount" to String.format(Locale.US, "%03d", numberOfFavorite))
        )
    }

    /**
     * The count is formatted the same way as in openFavorites, so 12 is sent as "012".
     */
    override fun openNotification(numberOfNotificationJobs: Int) {
        mGtmService.pushEvent(
                "app_Interaction_PI-Notifications",
                "View_Notificationlist_From_Menu",
                hashMapOf<String, Any>("numberOfNotificationJobs" to String.format(Locale.US, "%03d", numberOfNotificationJobs))
        )
    }

    override fun openLogin() {
        mGtmService.pushEvent(
                "app_Interaction_PI-Account",
                "View_Login"
        )
    }

    override fun changePassword() {
        mGtmService.pushEvent(
                "app_Interaction_PI-Account",
                "Change_Password"
                )
    }

    override fun logout() {
        mGtmService.pushEvent(
                "app_Interaction_PI-Account",
                "Logout"
        )
    }

    /**
     * The flag only picks the label: true sends "New_User" and false sends "Returning_User".
     */
    override fun openAutoZurich(isNewAppInstall: Boolean) {
        mGtmService.pushEvent("app_Interaction_PI-Static",
                "Open_AutoZurich",
                hashMapOf<String, Any>("eventLabel" to if (isNewAppInstall) "New_User" else "Returning_User"))
    }
}
