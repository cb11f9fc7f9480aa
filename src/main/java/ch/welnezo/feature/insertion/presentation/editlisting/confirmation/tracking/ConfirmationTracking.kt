/*
 * Declares confirmation-screen tracking: two screen views that take an optional device token, and
 * six user interaction events.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking

interface ConfirmationTracking {
    fun trackScreenConfirmation(deviceToken: String?)
    fun trackScreenConfirmationHelpDesk(deviceToken: String?)
    fun openHelpDesk()
    fun contactHelpDeskPhone()
    fun contactHelpDeskEmail()
    fun openFeedback()
    fun closeConfirmation()
    fun createAnotherListing()
}
