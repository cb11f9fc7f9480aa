package ch.welnezo.feature.insertion.presentation.vehiclepool.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

internal class MyListingTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : MyListingInsertionTracking {

    override fun trackVehiclePoolScreen(deviceToken: String?) {
        // The device token is only added when it is present and not empty.
        hashMapOf<String, Any?>().apply {
            if (!deviceToken.isNullOrEmpty()) {
                put("push_token_part1", deviceToken.substring(0, 100))
                put("push_token_part2", deviceToken.substring(100))
            }
            put("englishScreenName", MY_LISTING_IN_INSERTION_SCREEN)
            gtmService.pushEvent("screenview", this)
        }
        // The GTM event and the screen tracking are sent separately, and both are always sent.
        gtmService.trackScreen(MY_LISTING_IN_INSERTION_SCREEN)
    }

    /**
     * Every interaction event shares the same tracking data and the "Insertion" label, and only
     * the event name differs. The filter event also carries the chosen filter value.
     */
    override fun filter(filter: String) {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Filter_MyListing",
                trackingLabel = "Insertion",
                eventLabelMap = GtmDataBuilder()
                    .add("filter", filter)
                    .create()
            )
        }
    }

    override fun forcedSync() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Forced_Sync",
                trackingLabel = "Insertion"
            )
        }
    }

    /**
     * Sends the current number of listings along with the event.
     */
    override fun createNewListing(numberOfListings: Int) {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "New_Listing",
                trackingLabel = "Insertion",
                eventLabelMap = GtmDataBuilder().numberOfMyListing(numberOfListings).create()
            )
        }
    }

    override fun openBooster() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Open_Booster_From_Vehicle_Pool",
                trackingLabel = "Insertion"
            )
        }
    }

    override fun startBooster() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Start_Booster_Purchasing_Process",
                trackingLabel = "Insertion"
            )
        }
    }

    override fun finishBooster() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Finish_Booster_Purchasing_Process",
                trackingLabel = "Insertion"
            )
        }
    }

    /**
     * Renewing is reported under the event name "Reactivate_Listing".
     */
    override fun renewListing() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Reactivate_Listing",
                trackingLabel = "Insertion"
            )
        }
    }

    override fun activateListing() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Activate",
                trackingLabel = "Insertion"
            )
        }
    }

    override fun deactivateListing() {
        with(gtmService) {
            pushEvent(
                trackingData = "app_Interaction_PI-MyListings",
                trackingEvent = "Deactivate",
                trackingLabel = "Insertion"
            )
        }
    }
}
