/*
 * Declares the tracking calls made from the renew-listing screen, and holds the screen name, event
 * label and payment type that the implementation sends with those calls.
 */
package ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking

interface RenewListingTracking {
    fun trackScreenView(deviceToken: String?)
    fun startPaymentProcess()
    fun continueWithoutPackage()
    fun scrollToBottom()
    fun openAGB()
    fun openInsertionRules()
    fun finishPaymentProcess(transactionId: String, totalMonetaryValue: Double)

    companion object {
        // Used both as the screenview name and as the tracked screen.
        const val RENEW_LISTING_SCREEN_VIEW = "insertion/extended-package-selection"
        const val EXTENDED_LISTING_LABEL = "ExtendedListing"
        const val PAYMENT_TYPE = "Credit Card"
    }
}
