/*
 * Reports the renew-listing screen's user actions through the GTM service. Each interaction method
 * pushes an event with the same category string, its own action name and the ExtendedListing
 * label. finishPaymentProcess also attaches transaction data, and trackScreenView pushes a
 * screenview map before recording the screen. The class holds no state besides the injected
 * service, so its methods may be called in any order.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking

import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking.Companion.EXTENDED_LISTING_LABEL
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking.Companion.PAYMENT_TYPE
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking.Companion.RENEW_LISTING_SCREEN_VIEW
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class RenewListingTrackingImpl(
    private val gtmService: IGtmService,
) : RenewListingTracking {

    override fun continueWithoutPackage() {
        // All interaction events share this category and label, and only the action name differs
        // from method to method.
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Continue_Without_Package",
            EXTENDED_LISTING_LABEL
        )
    }

    override fun scrollToBottom() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Scroll_To_Bottom",
            EXTENDED_LISTING_LABEL
        )
    }

    override fun openAGB() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Open_AGB",
            EXTENDED_LISTING_LABEL
        )
    }

    override fun openInsertionRules() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Open_Insertion_Rules",
            EXTENDED_LISTING_LABEL
        )
    }

    override fun startPaymentProcess() {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Start_Payment_Process",
            EXTENDED_LISTING_LABEL
        )
    }

    override fun finishPaymentProcess(
        transactionId: String,
        totalMonetaryValue: Double
    ) {
        // Builds the extra data from the transaction id, the total as a number and the fixed card
        // payment type, and passes it along with the event.
        val dataLayerMap = GtmDataBuilder()
            .add("transaction_id", transactionId)
            .add("value", totalMonetaryValue)
            .add("payment_type", PAYMENT_TYPE)
            .create()

        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "Finish_Payment_Process",
            EXTENDED_LISTING_LABEL,
            dataLayerMap
        )
    }

    override fun trackScreenView(deviceToken: String?) {
        val map = HashMap<String, Any>()
        // The push token is split into two parts: the first 100 characters and the rest
        deviceToken?.let {
            if (deviceToken.isNotEmpty()) {
                map["push_token_part1"] = deviceToken.substring(0, 100)
                map["push_token_part2"] = deviceToken.substring(100)
            }
        }
        map["englishScreenName"] = RENEW_LISTING_SCREEN_VIEW

        // The screenview event with its map is pushed first, and then the screen is tracked by its
        // name alone.
        gtmService.pushEvent("screenview", map)
        gtmService.trackScreen(RENEW_LISTING_SCREEN_VIEW)
    }
}
