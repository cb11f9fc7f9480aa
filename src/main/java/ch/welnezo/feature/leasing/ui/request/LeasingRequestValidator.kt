/*
 * Checks for the leasing request form: one for the whole state and one for each entered field,
 * each accepting possibly null text.
 */
package ch.welnezo.feature.leasing.ui.request

import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState

interface LeasingRequestValidator {
    fun isFormValid(state: LeasingRequestState): Boolean
    fun isMessageValid(message: String?): Boolean
    fun isPhoneNumberValid(phoneNumber: String?): Boolean
    fun isNameValid(name: String?): Boolean
    fun isEmailValid(email: String?): Boolean
}
