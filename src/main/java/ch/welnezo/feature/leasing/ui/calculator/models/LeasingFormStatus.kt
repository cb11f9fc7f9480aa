/*
 * Marks the form as Loading, Success, or RequestError with a message and retry label.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

sealed class LeasingFormStatus {
    object Loading : LeasingFormStatus()
    object Success : LeasingFormStatus()
    data class RequestError(
        val errorMessage: String,
        val retryButton: String
    ) : LeasingFormStatus()
}
