/*
 * Builds the leasing request form state from localized texts and rewrites single fields as input
 * arrives. Labels and errors are looked up when each call runs, and each update copies the state
 * and the field it touches. An error text is set only when the caller marks the value invalid.
 * Errors become statuses: a form error with no button label, or a request error that carries a
 * retry label.
 */
package ch.welnezo.feature.leasing.ui.request.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestTextField
import javax.inject.Inject

internal class LeasingRequestTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : LeasingRequestTransformer {

    /**
     * Prefixes the key, so text("nameLabel") looks up vehicleDetail.leasing.request.nameLabel.
     */
    private fun text(key: String) = localizationUseCase.localize("vehicleDetail.leasing.request.$key")

    /**
     * Name and phone come from the stored user info. The email falls back to the user's email only
     * when the stored one is null, and if both are null the field starts empty. Every field starts
     * without an error, and trade-in starts off.
     */
    override fun transformInitState(leasingCalculation: LeasingCalculation, user: User?, userInfo: LeasingUserInfo) =
        LeasingRequestState(
            navigationTitle = text("navigationTitle"),
            message = LeasingRequestTextField(text("messageLabel"), null, null),
            name = LeasingRequestTextField(text("nameLabel"), userInfo.name, null),
            phoneNumber = LeasingRequestTextField(text("phoneLabel"), userInfo.phone, null),
            email = LeasingRequestTextField(text("emailLabel"), userInfo.email ?: user?.email, null),
            isTradeIn = false,
            tradeInLabel = text("tradeInLabel"),
            term = text("termText"),
            submitButtonLabel = text("submitButton")
        )

    /**
     * The calculation does not change the state; the same instance is returned.
     */
    override fun updateLeasingCalculation(currentState: LeasingRequestState, leasingCalculation: LeasingCalculation) = currentState

    /**
     * A valid value clears any earlier error. An invalid one still stores the value and adds
     * messageError, so the typed text stays in the field.
     */
    override fun updateMessage(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(message = currentState.message.copy(text = value, error = if (isValid) null else text("messageError")))

    override fun updatePhoneNumber(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(phoneNumber = currentState.phoneNumber.copy(text = value, error = if (isValid) null else text("phoneError")))

    override fun updateName(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(name = currentState.name.copy(text = value, error = if (isValid) null else text("nameError")))

    override fun updateEmailAddress(currentState: LeasingRequestState, value: String?, isValid: Boolean) =
        currentState.copy(email = currentState.email.copy(text = value, error = if (isValid) null else text("emailError")))

    override fun updateTradeIn(currentState: LeasingRequestState, isTradeIn: Boolean) = currentState.copy(isTradeIn = isTradeIn)

    override fun transformFormDataError() =
        LeasingRequestFormStatus.Error(LeasingRequestFormStatus.FORM_ERROR, text("formError"), null)

    /**
     * A negative httpCode selects the network message. For example, -1 gives networkErrorMessage,
     * while 0 or 500 give generalErrorMessage. These keys use the shorter vehicleDetail.leasing
     * prefix and bypass text().
     */
    override fun transformApiRequestError(apiError: ApiError) = LeasingRequestFormStatus.Error(
        LeasingRequestFormStatus.REQUEST_ERROR,
        localizationUseCase.localize(if (apiError.httpCode < 0) "vehicleDetail.leasing.networkErrorMessage" else "vehicleDetail.leasing.generalErrorMessage"),
        localizationUseCase.localize("vehicleDetail.leasing.retryButton")
    )
}
