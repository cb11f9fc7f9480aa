/*
 * Retrofit calls for a user's property count and addresses, and for the list of phone types. Each
 * call returns the raw Response inside a Single, so callers can inspect the status before using
 * the body. Every call except getPropertyCount sends a language as the lng query parameter.
 */
package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.data.users.remote.models.AddressResponse
import ch.welnezo.welnezo.data.users.remote.models.AddressesResponse
import ch.welnezo.welnezo.data.users.remote.models.PhoneTypeResponse
import ch.welnezo.welnezo.data.users.remote.models.PropertyCountResponse
import ch.welnezo.welnezo.domain.users.models.Address
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @GET("users/{userId}/propertycount")
    fun getPropertyCount(@Path("userId") userId: Int): Single<Response<PropertyCountResponse>>

    @GET("users/{userId}/addresses")
    fun getAddresses(@Path("userId") userId: Int, @Query("lng") language: String): Single<Response<AddressesResponse>>

    @GET("masterdata/phonetypes")
    fun getPhoneTypes(@Query("lng") language: String): Single<Response<PhoneTypeResponse>>

    /**
     * Both the user id and the address id go in the path, and the address itself is the PUT body.
     */
    @PUT("users/{userId}/addresses/{addressId}")
    fun saveAddress(
        @Path("userId") userId: Int,
        @Path("addressId") addressId: Int,
        @Query("lng") language: String,
        @Body address: Address
    ): Single<Response<AddressResponse>>
}
