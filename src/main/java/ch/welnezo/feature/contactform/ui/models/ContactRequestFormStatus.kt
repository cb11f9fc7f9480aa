package ch.welnezo.feature.contactform.ui.models

/**
 * Sealed class to represent all the states of the contact request form screen.
 * The screen can be in any of these states at any point of time.
 */
sealed class ContactRequestFormStatus {

    /**
     * Requesting and Success are singletons with no data, so one instance serves every use.
     */
    object Requesting : ContactRequestFormStatus()

    object Success : ContactRequestFormStatus()

    /**
     * errorCode and actionButtonLabel are nullable, so an Error may carry only its message.
     */
    data class Error(val errorCode: Int?, val errorMessage: String, val actionButtonLabel: String?) : ContactRequestFormStatus()

    companion object {
        const val FORM_ERROR = 1
        const val REQUEST_ERROR = 2
    }
}
