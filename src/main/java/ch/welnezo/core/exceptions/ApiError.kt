/*
 * Error carrying an HTTP status or a local negative code, with flags for client and server ranges.
 */
package ch.welnezo.core.exceptions

class ApiError(
    code: Int,
    message: String? = null,
    throwable: Throwable? = null
) : CoreException(message, throwable) {
    val httpCode: Int = code

    /**
     * Negative local codes such as NO_INTERNET_CONNECTION (-1) fall in neither range, so both
     * flags are false for them.
     */
    val isClientError: Boolean = httpCode in 400..499
    val isServerError: Boolean = httpCode in 500..599

    companion object {
        const val SOCKET_TIME_OUT: Int = -2
        const val NO_INTERNET_CONNECTION: Int = -1
        const val PARSE_DATA_EXCEPTION: Int = -3
        const val NO_RESPONSE_BODY: Int = -4
        const val UNKNOWN: Int = -99
    }
}
