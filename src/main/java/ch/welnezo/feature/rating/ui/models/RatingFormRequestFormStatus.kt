/*
 * A form request's state: requesting, succeeded, or failed with an optional code, a message and an
 * optional action label.
 */
package ch.welnezo.feature.rating.ui.models

sealed class RatingFormRequestFormStatus {
    object Requesting : RatingFormRequestFormStatus()
    object Success : RatingFormRequestFormStatus()

    data class Error(
        val errorCode: Int?,
        val errorMessage: String,
        val actionButtonLabel: String?
    ) : RatingFormRequestFormStatus()

    companion object {
        const val FORM_ERROR = 1
        const val REQUEST_ERROR = 2
    }
}
