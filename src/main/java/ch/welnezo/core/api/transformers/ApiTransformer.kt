/*
 * Maps any Throwable to an ApiError with a numeric code. An existing ApiError passes through
 * unchanged, and HTTP failures keep their status. Timeouts get -2, JSON parse failures -3 and
 * other I/O failures -1, while anything else gets -99.
 */
package ch.welnezo.core.api.transformers

import ch.welnezo.core.exceptions.ApiError
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Throwable.toApiError(): ApiError {
    // Order matters here because SocketTimeoutException is an IOException; it must be tested
    // before the -1 branch to keep its -2.
    return when (this) {
        is ApiError -> this
        is SocketTimeoutException -> ApiError(code = -2, throwable = this)
        is JsonParseException -> ApiError(code = -3, throwable = this)
        is IOException, is UnknownHostException, is NoRouteToHostException, is ConnectException -> ApiError(
            code = -1,
            throwable = this
        )
        is HttpException -> ApiError(code = code(), throwable = this)
        else -> ApiError(code = -99, throwable = this)
    }
}
