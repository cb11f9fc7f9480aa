/*
 * Retrofit declaration of a POST with no body that puts the vehicle id into the path and emits one
 * parsed response or an error.
 */
package ch.welnezo.billing.datatrans.data.datasource.remote

import ch.welnezo.billing.datatrans.data.datasource.remote.model.DataTransDetailResponse

import io.reactivex.Single

import retrofit2.http.POST
import retrofit2.http.Path

interface BoosterApi {

    @POST("mylisting/vehicles/bookprivatebooster/{vehicleId}")
    fun bookPrivateBooster(@Path("vehicleId") vehicleId: Int): Single<DataTransDetailResponse>
}
