/*
 * Builds ContactRequestState values and error statuses from strings supplied by
 * ContactFormTranslator. transformInitState seeds each text field from the stored ContactUserInfo.
 * The update methods copy the state, replacing one field's text and setting or clearing its error
 * according to isValid. API failures are mapped to messages by error type and code, and vehicle
 * details become a single date-and-mileage line. The only dependency is the translator, so each
 * result comes from the arguments plus translator strings.
 */
package ch.welnezo.feature.contactform.ui.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.ConditionType
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.exceptions.ApiGatewayCustomError
import ch.welnezo.core.exceptions.CustomError
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.ui.ContactFormTranslator
import ch.welnezo.feature.contactform.ui.models.ContactRequestFormStatus
import ch.welnezo.feature.contactform.ui.models.ContactRequestState
import ch.welnezo.feature.contactform.ui.models.ContactRequestTextField
import ch.welnezo.shared.common.S24Formatter
import java.util.Locale
import javax.inject.Inject

internal class ContactRequestTransformerImpl @Inject constructor(
    private val translator: ContactFormTranslator
) : ContactRequestTransformer {

    /**
     * Every field starts without an error. The email falls back to the signed-in user's email only
     * when the stored contact info has none, and stays null when there is no user either.
     */
    override fun transformInitState(
        appUser: User?,
        contactUserInfo: ContactUserInfo
    ) = ContactRequestState(
        navigationTitle = translator.titleContactRequest(),
        message = ContactRequestTextField(
            translator.labelMessage(),
            text = contactUserInfo.message,
            error = null
        ),
        firstName = ContactRequestTextField(
            translator.labelFirstName(),
            text = contactUserInfo.firstName,
            error = null
        ),
        lastName = ContactRequestTextField(
            translator.labelLastName(),
            text = contactUserInfo.lastName,
            error = null
        ),
        phoneNumber = ContactRequestTextField(
            translator.labelPhone(),
            text = contactUserInfo.phone,
            error = null
        ),
        email = ContactRequestTextField(
            translator.labelEmail(),
            text = contactUserInfo.email ?: appUser?.email,
            error = null
        ),
        term = translator.labelTerm(),
        submitButtonLabel = translator.labelSubmitButton()
    )

    override fun transformFormDataError() = ContactRequestFormStatus.Error(
        ContactRequestFormStatus.FORM_ERROR,
        errorMessage = translator.errorFormDataMessage(),
        actionButtonLabel = null
    )

    /**
     * Only an ApiGatewayCustomError gets a code-specific message; any other throwable, including
     * null, falls back to the generic API message. For example, an ApiGatewayCustomError with code
     * INVALID_EMAIL gives translator.errorInvalidEmail().
     */
    override fun transformApiRequestError(error: Throwable?) = ContactRequestFormStatus.Error(
        ContactRequestFormStatus.REQUEST_ERROR,
        actionButtonLabel = null,
        errorMessage = when (error) {
            is ApiGatewayCustomError -> {
                // This when is used as an expression with no else branch, so it compiles only
                // while every CustomError value has a branch here. A new error code therefore
                // needs a new branch.
                when (error.code) {
                    CustomError.INVALID_PHONE -> translator.errorInvalidPhone()
                    CustomError.INVALID_EMAIL -> translator.errorInvalidEmail()
                    CustomError.EMAIL_OR_PHONE_NOT_BLANK -> translator.errorInvalidEmailOrPhone()
                    CustomError.UNKNOWN -> translator.errorApiMessage()
                }
            }
            else -> translator.errorApiMessage()
        }
    )

    /**
     * The result joins the date and mileage with the HTML bullet entity, so it must be rendered as
     * HTML for the bullet to appear. A vehicle counts as a trailer either by its type id or by its
     * segmentation flag.
     */
    override fun transformDateMileage(vehicle: Vehicle): String {
        // New vehicles show the translated "new" label instead of a date. A month of 0 means only
        // the year is shown, so year 2019 gives "2019". Otherwise month 3 of 2019 gives "03.2019",
        // with the month padded to two digits.
        val firstReg = if (vehicle.conditionTypeId == ConditionType.NewVehicle.id)
            translator.labelNew()
        else if (vehicle.firstRegMonth == 0)
            String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
        else
            String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)

        // The mileage is formatted for every vehicle, but for trailers it is then dropped from the
        // result.
        val km = translator.unitKm(S24Formatter.formatInt(vehicle.km))

        // Trailers show no mileage
        return if (vehicle.vehicleTypeId != VehicleType.Trailer.id && !vehicle.isSegmentationTypeTrailer)
            "$firstReg &#8226; $km"
        else
            "$firstReg"
    }

    /**
     * The new value is stored even when it is invalid, so the user's input is kept. The error text
     * is fetched from the translator whenever validation fails and cleared once it passes. The
     * other field updates follow the same pattern, and both name fields share errorName.
     */
    override fun updateFirstName(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState {
        return currentState.copy(
            firstName = currentState.firstName.copy(
                text = value,
                error = if (isValid) null else translator.errorName()
            )
        )
    }

    override fun updateLastName(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState {
        return currentState.copy(
            lastName = currentState.lastName.copy(
                text = value,
                error = if (isValid) null else translator.errorName()
            )
        )
    }

    override fun updatePhoneNumber(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState {
        return currentState.copy(
            phoneNumber = currentState.phoneNumber.copy(
                text = value,
                error = if (isValid) null else translator.errorPhone()
            )
        )
    }

    override fun updateEmailAddress(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState {
        return currentState.copy(
            email = currentState.email.copy(
                text = value,
                error = if (isValid) null else translator.errorEmail()
            )
        )
    }

    override fun updateMessage(
        currentState: ContactRequestState,
        value: String?,
        isValid: Boolean
    ): ContactRequestState {
        return currentState.copy(
            message = currentState.message.copy(
                text = value,
                error = if (isValid) null else translator.errorMessage()
            )
        )
    }

    /**
     * Only the button label changes to signal progress; field values and errors are left
     * untouched. Calling with false restores the normal submit label.
     */
    override fun updateButton(
        currentState: ContactRequestState,
        isProgress: Boolean
    ): ContactRequestState {
        return currentState.copy(
            submitButtonLabel = if (isProgress) translator.labelSubmitButtonInRequest() else translator.labelSubmitButton()
        )
    }

    /**
     * Both captcha messages are passed through from the translator unchanged.
     */
    override fun errorCaptchaCanceled(): String {
        return translator.errorCaptchaCanceled()
    }

    override fun errorCaptchaFailed(): String {
        return translator.errorCaptchaFailed()
    }
}
