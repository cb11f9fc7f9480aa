/*
 * Forwards edit-screen analytics to an injected IGtmService. A screen view pushes a data-layer
 * event first and then tracks the screen by name. Each save pushes a fixed event name with an
 * action.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class EditListingDetailTrackingImpl @Inject constructor(private val gtmService: IGtmService) :
    EditListingDetailTracking {

    override fun trackScreen(deviceToken: String?) {
        val dataLayerExtras = HashMap<String, Any>()
        // A non-empty token is split at index 100: the first 100 characters go to part1 and the
        // rest to part2. A null or empty token leaves both keys out.
        if (!deviceToken.isNullOrEmpty()) {
            dataLayerExtras["push_token_part1"] = deviceToken!!.substring(0, 100)
            dataLayerExtras["push_token_part2"] = deviceToken!!.substring(100)
        }
        dataLayerExtras["englishScreenName"] = EditListingDetailTracking.MY_LISTING_EDIT_DETAIL_SCREEN_NAME
        gtmService.pushEvent("screenview", dataLayerExtras)
        gtmService.trackScreen(EditListingDetailTracking.MY_LISTING_EDIT_DETAIL_SCREEN_NAME)
    }

    override fun saveListingActive() {
        gtmService.pushEvent("app_Interaction_PI-MyListings", "Insertion_Update_Active")
    }

    override fun saveListingDraft() {
        gtmService.pushEvent("app_Interaction_PI-MyListings", "Insertion_Update_Draft")
    }
}
