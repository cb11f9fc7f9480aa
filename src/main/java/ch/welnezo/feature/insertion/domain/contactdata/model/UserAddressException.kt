/*
 * Pairs a numeric error code with its message, passing the message to Throwable so that message
 * returns it.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

data class UserAddressException(
    val errorCode: Int,
    val errorMsg: String,
) : Throwable(errorMsg)
