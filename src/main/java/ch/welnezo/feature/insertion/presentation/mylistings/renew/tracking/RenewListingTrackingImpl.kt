package ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class RenewListingTrackingImpl(
    private val gtmService: IGtmService,
) : RenewListingTracking {

    /**
     * Only the action string tells these interaction events apart, so downstream reports depend on
     * its exact spelling.
     */
    override fun continueWithoutPackage() {
        gtmService.pushEvent(
            event = "app_Interaction_PI-Insertion",
            action = "Continue_Without_Package",
            label = EXTENDED_LISTING_LABEL
        )
    }

    override fun scrollToBottom() {
        gtmService.pushEvent(
            event = "app_Interaction_PI-Insertion",
            action = "Scroll_To_Bottom",
            label = EXTENDED_LISTING_LABEL
        )
    }

    override fun openAGB() {
        gtmService.pushEvent(
            event = "app_Interaction_PI-Insertion",
            action = "Open_AGB",
            label = EXTENDED_LISTING_LABEL
        )
    }

    override fun openInsertionRules() {
        gtmService.pushEvent(
            event = "app_Interaction_PI-Insertion",
            action = "Open_Insertion_Rules",
            label = EXTENDED_LISTING_LABEL
        )
    }

    override fun startPaymentProcess() {
        gtmService.pushEvent(
            event = "app_Interaction_PI-Insertion",
            action = "Start_Payment_Process",
            label = EXTENDED_LISTING_LABEL
        )
    }

    override fun finishPaymentProcess(
        transactionId: String,
        totalMonetaryValue: Double
    ) {
        // The transaction id, value and payment type travel in the data layer map, not in the
        // action or label.
        val dataLayerMap = GtmDataBuilder()
            .add("transaction_id", transactionId)
            .add("value", totalMonetaryValue)
            .add("payment_type", PAYMENT_TYPE)
            .create()

        gtmService.pushEvent(
            event = "app_Interaction_PI-Insertion",
            action = "Finish_Payment_Process",
            label = EXTENDED_LISTING_LABEL,
            dataLayerMap = dataLayerMap
        )
    }

    override fun trackScreenView(deviceToken: String?) {
        val map = HashMap<String, Any>()
        // The push token is split into two parts: the first 100 characters and the rest
        deviceToken?.let {
            // A null or empty token adds no token keys to the map.
            if (deviceToken.isNotEmpty()) {
                map["push_token_part1"] = deviceToken.substring(0, 100)
                map["push_token_part2"] = deviceToken.substring(100)
            }
        }
        // Set whether or not a token was given, so the screen view always names the screen.
        map["englishScreenName"] = RENEW_LISTING_SCREEN_VIEW

        // Two calls record the same view: a screenview event carrying the map, and a plain screen
        // track by name.
        gtmService.pushEvent("screenview", map)
        gtmService.trackScreen(RENEW_LISTING_SCREEN_VIEW)
    }
}
