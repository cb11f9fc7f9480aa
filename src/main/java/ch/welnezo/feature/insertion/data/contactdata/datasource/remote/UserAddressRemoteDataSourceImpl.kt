/*
 * Calls the user-address API and maps failures onto domain errors. Saving inspects the raw
 * response: it returns the body on success, parses field errors on a 400 and raises an ApiError
 * otherwise; thrown exceptions are then mapped to ApiError codes. Phone types and addresses use
 * the shared transformer, and a 404 on addresses yields an empty list.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.AddressesResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.PhoneTypesListResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.UpdateAddressResponse
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.UserAddressException
import com.google.gson.JsonParseException
import io.reactivex.Single
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

class UserAddressRemoteDataSourceImpl(
    private val userAddressApi: UserAddressApi,
    private val retrofit: Retrofit
) : UserAddressRemoteDataSource {

    /**
     * In the error mapping, UserAddressException and ApiError pass through unchanged.
     * SocketTimeoutException is checked before its supertype IOException, so timeouts get -2
     * instead of -1, and any other throwable becomes -99.
     */
    override fun saveUserAddress(address: UserAddressRequest): Single<UpdateAddressResponse> {
        return userAddressApi.putUserAddress(address)
            .map { response ->
                if (response.isSuccessful) {
                    // A successful response with no body is still reported as ApiError(-4).
                    response.body() ?: throw ApiError(-4)
                } else if (response.code() == 400 && response.errorBody() != null) {
                    // The error body is parsed with the Retrofit converter for
                    // UpdateAddressResponse, with no annotations.
                    val converter: Converter<ResponseBody, UpdateAddressResponse> =
                        retrofit.responseBodyConverter(
                            UpdateAddressResponse::class.java,
                            arrayOfNulls(0)
                        )
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)
                        // Example: a 400 whose body lists errors with message "x" becomes
                        // UserAddressException(400, "x"); only the first error is reported.
                        errorResponse?.metaData?.errors?.let { errors ->
                            if (errors.isNotEmpty()) {
                                throw UserAddressException(
                                    errorCode = response.code(),
                                    errorMsg = errors[0].message.toString()
                                )
                            }
                        }
                    } catch (e: IOException) {
                        // An unreadable error body becomes an ApiError carrying the 400 code and
                        // the read failure's message.
                        throw ApiError(response.code(), e.message)
                    }
                    // Reached when the body parses but holds no errors, so the 400 is reported as
                    // a plain ApiError.
                    throw ApiError(response.code(), response.message())
                } else {
                    // Any other failure code, such as 500, becomes an ApiError with that code and
                    // the HTTP message.
                    throw ApiError(response.code(), response.message())
                }
            }.onErrorResumeNext { throwable ->
                when (throwable) {
                    is UserAddressException -> Single.error(throwable)
                    is ApiError -> Single.error(throwable)
                    is SocketTimeoutException -> Single.error(ApiError(-2))
                    is JsonParseException -> Single.error(ApiError(-3))
                    is IOException -> Single.error(ApiError(-1))
                    is HttpException -> Single.error(ApiError(throwable.code()))
                    else -> Single.error(ApiError(-99))
                }
            }
    }

    override fun getPhoneTypesList(userId: Int, lng: String): Single<List<PhoneType>> {
        return userAddressApi.getPhoneTypes(userId, lng)
            .compose(ApiSingleTransformer())
            .map(PhoneTypesListResponse::results)
    }

    override fun getAddresses(userId: Int, lng: String): Single<List<Address>> {
        return userAddressApi.getAddresses(userId, lng)
            .compose(ApiSingleTransformer())
            .map<List<Address>>(AddressesResponse::result)
            .onErrorResumeNext { throwable ->
                if (throwable is ApiError && throwable.httpCode == 404) {
                    // A 404 reported as ApiError is treated as having no addresses, so callers get
                    // an empty list; other errors pass through.
                    Single.just(emptyList())
                } else {
                    Single.error(throwable)
                }
            }
    }
}
