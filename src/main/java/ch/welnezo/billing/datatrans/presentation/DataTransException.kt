/*
 * Sealed error type for the payment flow, with one subtype. Its message getter folds the message
 * text and the numeric code into one string.
 */
package ch.welnezo.billing.datatrans.presentation

sealed class DataTransException(private val errMsg: String?, private val errorCode: Int) : Exception() {

    class TransactionDetailException(errMsg: String?, val errorCode: Int): DataTransException(errMsg, errorCode)

    /**
     * Never null; for example, a null errMsg with code -2 gives "DataTransException with message =
     * null, -2".
     */
    override val message: String
        get() = "DataTransException with message = $errMsg, $errorCode"

    companion object {
        const val NO_TRANSACTION_DETAIL = -2
        const val UNKNOWN = -3
    }
}
