/*
 * Closed set of request-form states in which only Error carries data: a code, a message and an
 * optional button label.
 */
package ch.welnezo.feature.leasing.ui.request.models

sealed class LeasingRequestFormStatus {

    companion object {
        /**
         * These are plain Int constants, so Error.errorCode accepts any Int value.
         */
        const val FORM_ERROR = 1
        const val REQUEST_ERROR = 2
    }

    object Requesting : LeasingRequestFormStatus()

    object Success : LeasingRequestFormStatus()

    data class Error(
        val errorCode: Int,
        val errorMessage: String,
        val actionButtonLabel: String?
    ) : LeasingRequestFormStatus()
}
