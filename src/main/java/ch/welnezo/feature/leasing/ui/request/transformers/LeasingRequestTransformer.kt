/*
 * Turns inputs into form states and error statuses for the leasing request screen. An initial
 * state comes from a calculation, an optional user and the stored user info. Each field update
 * takes the current state, the new value and a validity flag decided by the caller, and returns a
 * state. Two separate methods produce the error statuses: one for a form that fails its checks and
 * one for a failed API call.
 */
package ch.welnezo.feature.leasing.ui.request.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import ch.welnezo.feature.leasing.ui.request.models.LeasingCalculation
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestFormStatus
import ch.welnezo.feature.leasing.ui.request.models.LeasingRequestState

interface LeasingRequestTransformer {
    fun transformInitState(leasingCalculation: LeasingCalculation, user: User?, userInfo: LeasingUserInfo): LeasingRequestState
    fun updateLeasingCalculation(currentState: LeasingRequestState, leasingCalculation: LeasingCalculation): LeasingRequestState
    fun updateMessage(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updatePhoneNumber(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updateName(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updateEmailAddress(currentState: LeasingRequestState, value: String?, isValid: Boolean): LeasingRequestState
    fun updateTradeIn(currentState: LeasingRequestState, isTradeIn: Boolean): LeasingRequestState
    /**
     * Status for a form that failed its checks, kept apart from the API error below.
     */
    fun transformFormDataError(): LeasingRequestFormStatus.Error
    /**
     * Maps a failed API call to a request error status for the form.
     */
    fun transformApiRequestError(apiError: ApiError): LeasingRequestFormStatus.Error
}
