package ch.welnezo.feature.contactform.ui.models

import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel

/**
 * Immutable state of the contact success screen.
 */
data class ContactSuccessState(
    val userFeedbackStatus: ContactSuccessViewModel.UserFeedbackStatus
)
