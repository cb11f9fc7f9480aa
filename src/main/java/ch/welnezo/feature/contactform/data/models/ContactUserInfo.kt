/*
 * Holds a user's contact details and message, with each text field nullable.
 */
package ch.welnezo.feature.contactform.data.models

data class ContactUserInfo(
    val userId: Int,
    val firstName: String?,
    val lastName: String?,
    val message: String?,
    val email: String?,
    val phone: String?
)
