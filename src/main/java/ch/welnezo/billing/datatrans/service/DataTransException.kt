/*
 * Sealed exception with one subclass that carries a message and a numeric code. Its message text
 * joins both values, and the companion holds the codes -2 and -3.
 */
package ch.welnezo.billing.datatrans.service

sealed class DataTransException private constructor(private val errMsg: String, private val errorCode: Int) :
    Exception() {

    class TransactionDetailException(errMsg: String, val errorCode: Int) : DataTransException(errMsg, errorCode)

    companion object {
        const val NO_TRANSACTION_DETAIL = -2
        const val UNKNOWN = -3
    }

    override val message: String?
        get() = "DataTransException with message = $errMsg, $errorCode"
}
