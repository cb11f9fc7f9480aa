/*
 * Validates the leasing request form: isFormValid passes only when the message, name, phone number
 * and email each pass their own check, and it stops at the first failure.
 */
package ch.welnezo.feature.leasing.ui.request

import android.util.Patterns
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import java.util.regex.Pattern
import javax.inject.Inject

class LeasingRequestValidatorImpl @Inject constructor() : LeasingRequestValidator {

    override fun isFormValid(state: LeasingRequestState): Boolean {
        return isMessageValid(state.message.text) &&
            isNameValid(state.name.text) &&
            isPhoneNumberValid(state.phoneNumber.text) &&
            isEmailValid(state.email.text)
    }

    override fun isMessageValid(message: String?): Boolean {
        return message != null && message.isNotBlank()
    }

    override fun isPhoneNumberValid(phoneNumber: String?): Boolean {
        if (phoneNumber.isNullOrEmpty()) return false

        // Dots and spaces are removed first, so "+41 79.123 45 67" becomes "+41791234567": the
        // optional plus matches, then 11 digits fall within the 5 to 30 range. \A and \Z make find
        // cover the whole string.
        return Pattern.compile(REGEX_PHONE_NUMBER).matcher(phoneNumber.replace("([. ])".toRegex(), "")).find()
    }

    override fun isNameValid(name: String?): Boolean {
        return name != null && name.isNotBlank()
    }

    override fun isEmailValid(email: String?): Boolean {
        // Blank input is rejected before the platform email pattern runs, and find succeeds when
        // an address-shaped part occurs anywhere in the text.
        return email != null && email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).find()
    }

    companion object {
        private const val REGEX_PHONE_NUMBER = "\\A(\\+)?(0+)?([1-9][0-9]{1,2}-)?([0-9]){5,30}\\Z"
    }
}
