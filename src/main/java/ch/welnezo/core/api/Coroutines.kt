/*
 * Runs a suspending Retrofit call and returns its body, rethrowing each failure through
 * toApiError: a thrown exception, a non-successful status, or a missing body.
 */
package ch.welnezo.core.api

import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.exceptions.ApiError

import retrofit2.Response

suspend fun <T : Any> request(func: suspend () -> Response<T>): T {
    val response: Response<T> = try {
        func()
    } catch (e: Exception) {
        throw e.toApiError()
    }
    try {
        if (!response.isSuccessful) {
            // The HTTP status becomes the error code, for example 404.
            throw ApiError(response.code())
        }
        // -4 marks a successful response without a body
        return response.body() ?: throw ApiError(-4)
    } catch (e: Exception) {
        // ApiErrors thrown above also pass through toApiError before leaving.
        throw e.toApiError()
    }
}
