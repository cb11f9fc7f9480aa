package ch.welnezo.welnezo.domain.apitransformer

import ch.welnezo.welnezo.shared.models.ApiError
import okhttp3.ResponseBody

/**
 * Turns an error body into an ApiError when it carries the given error key.
 */
interface InvalidResponseTransformer {
    fun transform(errorKey: String, errorBody: ResponseBody): ApiError?
}
