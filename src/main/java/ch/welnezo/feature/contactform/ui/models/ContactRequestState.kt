package ch.welnezo.feature.contactform.ui.models

/**
 * State of the contact request form; only the submit button label can change in place.
 */
data class ContactRequestState(
    val navigationTitle: String,
    val message: ContactRequestTextField,
    val firstName: ContactRequestTextField,
    val lastName: ContactRequestTextField,
    val email: ContactRequestTextField,
    val phoneNumber: ContactRequestTextField,
    val term: String,
    var submitButtonLabel: String
)
