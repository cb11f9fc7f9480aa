/*
 * Posts a message lead for a listing through the Retrofit ContactFormApi and turns the HTTP
 * response into a Resource. On success the lead id comes from the location response header. A 400
 * error body is parsed into an ApiGatewayError with the converter of the injected Retrofit
 * instance, then mapped to an ApiGatewayCustomError by its first field error code. Other failing
 * statuses become an ApiError carrying the status code, and thrown exceptions are caught and
 * mapped by type to ApiError codes.
 */
package ch.welnezo.feature.contactform.data.remote

import ch.welnezo.core.api.apigateway.ApiGatewayError
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.exceptions.ApiGatewayCustomError
import ch.welnezo.core.exceptions.CustomError
import ch.welnezo.feature.contactform.data.models.MessageLeadRequest
import ch.welnezo.feature.contactform.data.models.MessageLeadResponse
import ch.welnezo.feature.contactform.data.remote.retrofit.ContactFormApi
import ch.welnezo.vehicledetailfeature.utils.Resource

import com.google.gson.JsonParseException

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

import timber.log.Timber

class ContactFormApiServiceImpl(
    private val service: ContactFormApi,
    private val retrofit: Retrofit
) : ContactFormApiService {

    override suspend fun postMessageLead(listingId: Int, messageLeadRequest: MessageLeadRequest): Resource<MessageLeadResponse> {
        return try {
            service.postMessageLead(listingId, messageLeadRequest).run {
                when {
                    isSuccessful -> {
                        // the lead id is the last path segment of the location header
                        val leadId = headers()[HEADER_LOCATION]?.split("/")?.lastOrNull()
                        // For a header such as "a/b/42", splitting on "/" gives "42". A missing
                        // header gives null, which is only logged, and the call still succeeds
                        // with an empty lead id.
                        when (leadId) {
                            null -> Timber.e("postMessageLead() - leadId response header is null")
                        }
                        Resource.success(MessageLeadResponse(code(), leadId ?: ""))
                    }

                    code() == 400 -> { // bad request.
                        errorBody()?.let {
                            try {
                                // The converter is looked up by target type alone, since an empty
                                // annotation array is passed.
                                val converter: Converter<ResponseBody, ApiGatewayError> = retrofit.responseBodyConverter(ApiGatewayError::class.java, arrayOfNulls<Annotation>(0))
                                val listingCreationError: ApiGatewayError? = converter.convert(it)

                                // Only the first field error is read. A missing body, an empty
                                // list or a null code falls back to a plain ApiError with the
                                // status code.
                                when (val errorCode = listingCreationError?.fieldErrors?.getOrNull(0)?.code) {
                                    null -> Resource.error(ApiError(code()))
                                    else -> {
                                        // The !! holds because a non-null errorCode means
                                        // listingCreationError was non-null too.
                                        Resource.error(ApiGatewayCustomError(CustomError.findCustomError(errorCode), listingCreationError!!.fieldErrors[0].message))
                                    }
                                }
                            } catch (e: IOException) {
                                // If reading or converting the error body fails, the result keeps
                                // the status code and adds the exception message.
                                Resource.error(ApiError(code(), e.message))
                            }
                        } ?: Resource.error(ApiError(code()))
                    }

                    else -> {
                        // Any other failing status, for example 500, becomes ApiError(500).
                        Resource.error(ApiError(code()))
                    }
                }
            }
        } catch (e: Throwable) {
            // Order matters here. SocketTimeoutException is an IOException, so it must be checked
            // first to give -2 rather than -1. JsonParseException gives -3. An ApiError is passed
            // on unchanged, and any other Throwable is wrapped as it is.
            Resource.error(
                when (e) {
                    is ApiError -> e
                    is SocketTimeoutException -> ApiError(-2)
                    is JsonParseException -> ApiError(-3)
                    is IOException -> ApiError(-1)
                    else -> e
                }
            )
        }
    }

    companion object {
        /**
         * OkHttp looks up header names case-insensitively, so this also matches "Location".
         */
        const val HEADER_LOCATION = "location"
    }
}
