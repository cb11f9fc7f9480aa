/*
 * Each ProductTracking callback sends one event through the injected IGtmService. Every event uses
 * the file-level category and the shared NewListing label, and the action name is fixed inside
 * each method, so callers only choose when to report and cannot change what is sent.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.tracking

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService

class ProductTrackingImpl(private val gtmService: IGtmService) : ProductTracking {

    override fun continueWithoutPackage() {
        gtmService.pushEvent(
            EVENT_CATEGORY,
            "Continue_Without_Package",
            ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun scrollToBottom() {
        gtmService.pushEvent(
            EVENT_CATEGORY,
            "Scroll_To_Bottom",
            ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun openAGB() {
        gtmService.pushEvent(
            EVENT_CATEGORY,
            "Open_AGB",
            ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun openInsertionRules() {
        gtmService.pushEvent(
            EVENT_CATEGORY,
            "Open_Insertion_Rules",
            ProductTracking.NEW_LISTING_LABEL,
        )
    }

    override fun startPaymentProcess() {
        gtmService.pushEvent(
            EVENT_CATEGORY,
            "Start_Payment_Process",
            ProductTracking.NEW_LISTING_LABEL,
        )
    }

    /**
     * Only this event carries extra data. GtmDataBuilder packs the transaction id, the amount and
     * the fixed payment type, and the result is passed as the fourth argument of pushEvent.
     */
    override fun finishPaymentProcess(transactionId: String, totalMonetaryValue: Double) {
        val data = GtmDataBuilder()
            .add("transaction_id", transactionId)
            .add("value", totalMonetaryValue)
            .add("payment_type", ProductTracking.PAYMENT_TYPE)
            .create()
        gtmService.pushEvent(
            EVENT_CATEGORY,
            "Finish_Payment_Process",
            ProductTracking.NEW_LISTING_LABEL,
            data,
        )
    }
}

/**
 * Declared private at file level so every event in this class shares one category string.
 */
private const val EVENT_CATEGORY: String = "app_Interaction_PI-Insertion"
