package ch.welnezo.feature.insertion.presentation.editlisting.product.tracking

interface ProductTracking {
    /**
     * Triggered when the seller continues without choosing a package.
     */
    fun continueWithoutPackage()
    /**
     * Triggered when the seller scrolls to the bottom of the screen.
     */
    fun scrollToBottom()
    /**
     * Triggered when the seller opens AGB.
     */
    fun openAGB()
    /**
     * Triggered when the seller opens the insertion rules.
     */
    fun openInsertionRules()
    /**
     * Triggered when the seller starts the payment process.
     */
    fun startPaymentProcess()
    /**
     * Triggered when the seller finishes the payment process.
     * @param transactionId The transaction id.
     * @param totalMonetaryValue The total monetary value of the transaction.
     */
    fun finishPaymentProcess(transactionId: String, totalMonetaryValue: Double)
    /**
     * NEW_LISTING_LABEL is sent as the event label by every method in ProductTrackingImpl.
     */
    companion object {
        const val NEW_LISTING_LABEL: String = "NewListing"
        // PAYMENT_TYPE is sent on every finished payment, whatever the seller paid with.
        const val PAYMENT_TYPE: String = "Credit Card"
    }
}
