/*
 * Sends the listings screen's analytics to the injected GTM service. Each action other than the
 * screen view pushes "app_Interaction_PI-MyListings" with its own action string and "Insertion" as
 * the third argument. The delete events pass the caller's message there instead. Only the filter
 * and new-listing events attach extra data, built with GtmDataBuilder.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.tracking

import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingInsertionTracking.Companion.MY_LISTING_IN_INSERTION_SCREEN
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

import javax.inject.Inject

class MyListingTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : MyListingInsertionTracking {

    /**
     * Reports the screen twice: first a "screenview" event carrying a map, then trackScreen with
     * the same screen name.
     */
    override fun trackVehiclePoolScreen(deviceToken: String?) {
        hashMapOf<String, Any?>().apply {
            // A non-empty token is split at character 100. The first 100 characters go to part1
            // and the rest to part2, so a 150-character token sends 100 and 50.
            if (!deviceToken.isNullOrEmpty()) {
                put("push_token_part1", deviceToken.substring(0, 100))
                put("push_token_part2", deviceToken.substring(100))
            }
            // The screen name is added whether or not a token exists, so the map is never empty.
            put("englishScreenName", MY_LISTING_IN_INSERTION_SCREEN)
            gtmService.pushEvent("screenview", this)
        }
        gtmService.trackScreen(MY_LISTING_IN_INSERTION_SCREEN)
    }

    /**
     * The filter string is passed as given, under the key "filter".
     */
    override fun filter(filter: String) {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Filter_MyListing",
                "Insertion",
                GtmDataBuilder()
                    .add("filter", filter)
                    .create()
            )
        }
    }

    override fun forcedSync() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Forced_Sync",
                "Insertion"
            )
        }
    }

    /**
     * The listing count goes through the builder's numberOfMyListing rather than through a raw
     * key.
     */
    override fun createNewListing(numberOfListings: Int) {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "New_Listing",
                "Insertion",
                GtmDataBuilder().numberOfMyListing(numberOfListings).create()
            )
        }
    }

    override fun openBooster() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Open_Booster_From_Vehicle_Pool",
                "Insertion"
            )
        }
    }

    override fun startBooster() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Start_Booster_Purchasing_Process",
                "Insertion"
            )
        }
    }

    override fun finishBooster() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Finish_Booster_Purchasing_Process",
                "Insertion"
            )
        }
    }

    /**
     * Renewing is reported as "Reactivate_Listing", distinct from the "Activate" action sent by
     * activateListing.
     */
    override fun renewListing() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Reactivate_Listing",
                "Insertion"
            )
        }
    }

    override fun activateListing() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Activate",
                "Insertion"
            )
        }
    }

    override fun deactivateListing() {
        with(gtmService) {
            pushEvent(
                "app_Interaction_PI-MyListings",
                "Deactivate",
                "Insertion"
            )
        }
    }

    /**
     * The message replaces the "Insertion" argument that the other events send; the error variant
     * below does the same with "Delete_Error".
     */
    override fun deleteListingSuccess(message: String) {
        gtmService.pushEvent("app_Interaction_PI-MyListings", "Delete", message)
    }

    override fun deleteListingError(message: String) {
        gtmService.pushEvent("app_Interaction_PI-MyListings", "Delete_Error", message)
    }
}
