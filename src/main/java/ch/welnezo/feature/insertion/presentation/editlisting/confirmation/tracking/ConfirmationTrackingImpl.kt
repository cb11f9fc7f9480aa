/*
 * Sends confirmation-screen tracking to the injected GTM service. Each screen view pushes a
 * "screenview" event with a parameter map, then records the screen by name. Each interaction
 * pushes one fixed action string under a shared event name.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class ConfirmationTrackingImpl(private val gtmService: IGtmService) :
    ConfirmationTracking {
    override fun trackScreenConfirmation(deviceToken: String?) {
        val params = hashMapOf<String, Any>()
        // A null or empty token adds no token parameters, so only the screen name is sent.
        if (!deviceToken.isNullOrEmpty()) {
            // The push token is split into two parameters at character 100
            params["push_token_part1"] = deviceToken.take(100)
            // For a 150-character token this gives 100 + 50 characters; a token of 100 characters
            // or fewer leaves part2 as an empty string.
            params["push_token_part2"] = deviceToken.drop(100)
        }
        params["englishScreenName"] = "insertion/confirmation"
        gtmService.pushEvent("screenview", params)
        gtmService.trackScreen("insertion/confirmation")
    }

    /**
     * Follows the same steps as trackScreenConfirmation; only the screen name differs.
     */
    override fun trackScreenConfirmationHelpDesk(deviceToken: String?) {
        val params = hashMapOf<String, Any>()
        if (!deviceToken.isNullOrEmpty()) {
            // The push token is split into two parameters at character 100
            params["push_token_part1"] = deviceToken.take(100)
            params["push_token_part2"] = deviceToken.drop(100)
        }
        params["englishScreenName"] = " insertion/confirmation-helpdesk"
        gtmService.pushEvent("screenview", params)
        gtmService.trackScreen(" insertion/confirmation-helpdesk")
    }

    override fun openHelpDesk() {
        // Every interaction uses this event name; only the action string tells them apart.
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Open_Helpdesk")
    }

    override fun contactHelpDeskPhone() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Contact_Helpdesk_Phone")
    }

    override fun contactHelpDeskEmail() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Contact_Helpdesk_Email")
    }

    override fun openFeedback() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Open_Feedback")
    }

    override fun closeConfirmation() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Close_Confirmation")
    }

    override fun createAnotherListing() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Create_Another_Listing")
    }
}
