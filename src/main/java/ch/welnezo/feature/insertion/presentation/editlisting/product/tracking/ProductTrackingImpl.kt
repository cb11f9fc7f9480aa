package ch.welnezo.feature.insertion.presentation.editlisting.product.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

/**
 * Each method sends a single event through gtmService, all under EVENT_CATEGORY and labelled
 * NEW_LISTING_LABEL.
 */
class ProductTrackingImpl(private val gtmService: IGtmService) : ProductTracking {

    override fun continueWithoutPackage() {
        gtmService.pushEvent(
            eventCategory = EVENT_CATEGORY,
            eventAction = "Continue_Without_Package",
            eventLabel = ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun scrollToBottom() {
        gtmService.pushEvent(
            eventCategory = EVENT_CATEGORY,
            eventAction = "Scroll_To_Bottom",
            eventLabel = ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun openAGB() {
        gtmService.pushEvent(
            eventCategory = EVENT_CATEGORY,
            eventAction = "Open_AGB",
            eventLabel = ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun openInsertionRules() {
        gtmService.pushEvent(
            eventCategory = EVENT_CATEGORY,
            eventAction = "Open_Insertion_Rules",
            eventLabel = ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun startPaymentProcess() {
        gtmService.pushEvent(
            eventCategory = EVENT_CATEGORY,
            eventAction = "Start_Payment_Process",
            eventLabel = ProductTracking.NEW_LISTING_LABEL,
        )
    }

    /**
     * Only this event carries extra data; the others send just category, action and label.
     */
    override fun finishPaymentProcess(transactionId: String, totalMonetaryValue: Double) {
        // The keys transaction_id, value and payment_type are the names the receiving side sees,
        // so renaming one changes what gets recorded.
        val data = GtmDataBuilder()
            .add("transaction_id", transactionId)
            .add("value", totalMonetaryValue)
            .add("payment_type", ProductTracking.PAYMENT_TYPE)
            .create()
        gtmService.pushEvent(
            eventCategory = EVENT_CATEGORY,
            eventAction = "Finish_Payment_Process",
            eventLabel = ProductTracking.NEW_LISTING_LABEL,
            additionalInfo = data,
        )
    }
}

/**
 * This one category is shared by all events from this screen and is private to this file.
 */
private const val EVENT_CATEGORY: String = "app_Interaction_PI-Insertion"
