/*
 * Sends screen views and interaction events for the dealer review form to the GTM service, with
 * every event under one shared category.
 */
package ch.welnezo.feature.rating

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class RatingFormTracking @Inject constructor(private val gtmService: IGtmService) {
    fun trackScreen(screenName: String, deviceToken: String?) = gtmService.trackScreen(screenName)

    fun trackSendReview() = gtmService.pushEvent(CATEGORY, "Send_Review")

    fun trackRuleLinkClicked() = gtmService.pushEvent(CATEGORY, "Open_Rules")

    fun trackAddPhotos() = gtmService.pushEvent(CATEGORY, "Add_Photos")

    companion object {
        // Category sent with each event from this class; each event name is a fixed string.
        private const val CATEGORY = "app_Interaction_PI-DealerReview"
    }
}
