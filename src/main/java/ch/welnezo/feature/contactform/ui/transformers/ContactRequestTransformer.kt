/*
 * Declares the contract that turns user data, field edits, request errors and vehicle details into
 * the contact form's UI state and display strings. Each update method takes the current
 * ContactRequestState and returns a changed copy, so a caller must keep the latest state and pass
 * it back on every edit. The isValid flag decides whether the edited field carries an error
 * message or has it cleared.
 */
package ch.welnezo.feature.contactform.ui.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState

interface ContactRequestTransformer {

    fun transformInitState(
        appUser: User?,
        contactUserInfo: ContactUserInfo
    ): ContactRequestState

    fun transformFormDataError(): ContactRequestFormStatus.Error

    fun transformApiRequestError(error: Throwable?): ContactRequestFormStatus.Error

    /**
     * Returns one display string holding the first-registration text, followed by the mileage for
     * every vehicle except trailers.
     */
    fun transformDateMileage(vehicle: Vehicle): String

    fun updateFirstName(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState

    fun updateLastName(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState

    fun updatePhoneNumber(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState

    fun updateEmailAddress(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState

    fun updateMessage(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState

    fun updateButton(
        currentState: ContactRequestState,
        isProgress: Boolean
    ): ContactRequestState

    fun errorCaptchaCanceled(): String

    fun errorCaptchaFailed(): String
}
