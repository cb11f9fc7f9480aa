/*
 * Declares the Retrofit calls for user contact data. One PUT uploads addresses in the request
 * body. Two GETs read phone types and addresses, taking the user id in the path and the language
 * in the lng query parameter. Every call yields the raw Response, leaving status checks to the
 * caller.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.AddressesResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.PhoneTypesListResponse
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.UpdateAddressResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAddressApi {

    @PUT("users/addresses")
    fun putUserAddress(@Body address: UserAddressRequest): Single<Response<UpdateAddressResponse>>

    @GET("users/{userId}/phonetypes")
    fun getPhoneTypes(@Path("userId") userId: Int, @Query("lng") lng: String): Single<Response<PhoneTypesListResponse>>

    @GET("users/{userId}/addresses")
    fun getAddresses(@Path("userId") userId: Int, @Query("lng") lng: String): Single<Response<AddressesResponse>>
}
