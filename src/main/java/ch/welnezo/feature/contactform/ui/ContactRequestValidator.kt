/*
 * Field checks for the contact request state; isFormValid combines the five single-field checks,
 * so changing one of them changes the whole form's result.
 */
package ch.welnezo.feature.contactform.ui

import android.util.Patterns
import ch.welnezo.feature.contactform.ui.models.ContactRequestState

interface ContactRequestValidator {
    fun isFormValid(state: ContactRequestState): Boolean
    fun isMessageValid(message: String?): Boolean
    fun isPhoneNumberValid(phoneNumber: String?): Boolean
    fun isFirstNameValid(firstName: String?): Boolean
    fun isLastNameValid(lastName: String?): Boolean
    fun isEmailValid(email: String?): Boolean
}

/** Message, names and e-mail are required; the phone number is optional but must look like one when given. */
class ContactRequestValidatorImpl : ContactRequestValidator {
    /**
     * && stops at the first failing field, checking message, first name, last name, phone, then
     * e-mail.
     */
    override fun isFormValid(state: ContactRequestState) = isMessageValid(state.message.text) &&
        isFirstNameValid(state.firstName.text) && isLastNameValid(state.lastName.text) &&
        isPhoneNumberValid(state.phoneNumber.text) && isEmailValid(state.email.text)

    /**
     * Whitespace-only text counts as missing, as in the name checks.
     */
    override fun isMessageValid(message: String?) = !message.isNullOrBlank()

    /**
     * Empty or missing passes. Otherwise dots and spaces are dropped before the whole-string
     * match, e.g. "+41 79 123.45.67" becomes "+41791234567": "+", then eleven digits.
     */
    override fun isPhoneNumberValid(phoneNumber: String?) =
        phoneNumber.isNullOrBlank() || phoneNumber.replace("[. ]".toRegex(), "").matches(PHONE)

    override fun isFirstNameValid(firstName: String?) = !firstName.isNullOrBlank()

    override fun isLastNameValid(lastName: String?) = !lastName.isNullOrBlank()

    override fun isEmailValid(email: String?) = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    companion object {
        // Whole-string pattern: optional "+", optional zeros, an optional two- or three-digit
        // group ending in "-", then 5 to 30 digits.
        private val PHONE = "(\\+)?(0+)?([1-9][0-9]{1,2}-)?([0-9]){5,30}".toRegex()
    }
}
