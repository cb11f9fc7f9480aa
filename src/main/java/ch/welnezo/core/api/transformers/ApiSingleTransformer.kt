package ch.welnezo.core.api.transformers

import ch.welnezo.core.exceptions.ApiError
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Unwraps the response body and transforms any error into an ApiError
 */
class ApiSingleTransformer<T> : SingleTransformer<Response<T>, T> {

    /**
     * The ApiErrors thrown in map also reach onErrorResumeNext, where they pass through unchanged.
     */
    override fun apply(upstream: Single<Response<T>>): SingleSource<T> =
        upstream.map { response ->
            if (response.isSuccessful) {
                // -4: successful response without a body
                response.body() ?: throw ApiError(code = -4)
            } else {
                // A non-2xx response is an error here, carrying the HTTP status as the code.
                throw ApiError(code = response.code())
            }
        }
            .onErrorResumeNext { throwable -> Single.error(throwable.toApiError()) }
}
