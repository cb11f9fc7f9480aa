/*
 * Decodes an HTTP error body into ErrorResponse with a Retrofit converter and returns an ApiError
 * only when that response reports the requested error key; an IOException during conversion, or a
 * missing key, gives null.
 */
package ch.welnezo.welnezo.domain.apitransformer

import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.ErrorResponse
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class InvalidResponseTransformerImpl(retrofit: Retrofit) : InvalidResponseTransformer {

    /**
     * Looked up once per instance from the converters registered on the given Retrofit, with an
     * empty annotation array.
     */
    private val errorResponseConverter: Converter<ResponseBody, ErrorResponse> = retrofit.responseBodyConverter(
        ErrorResponse::class.java, arrayOfNulls<Annotation>(0)
    )

    override fun transform(errorKey: String, errorBody: ResponseBody): ApiError? {
        return try {
            errorResponseConverter.convert(errorBody)?.let { getInvalidError(errorKey, it) }
        } catch (e: IOException) {
            null
        }
    }

    private fun getInvalidError(errorKey: String, response: ErrorResponse): ApiError? =
        if (response.hasError(errorKey)) ApiError(response.metaData) else null
}
