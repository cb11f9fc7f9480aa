/*
 * Declares the Retrofit GET call for a vehicle's confirmation details, with the vehicle id in the
 * URL path and the result wrapped in a raw Response so callers see the HTTP status as well as the
 * body.
 */
package ch.welnezo.feature.insertion.data.confirmation.remote

import ch.welnezo.feature.insertion.data.confirmation.model.ConfirmationInfoResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfirmationApi {

    @GET("mylisting/vehicles/{vehicleId}/confirmation")
    fun getConfirmationInfo(@Path("vehicleId") vehicleId: Int): Single<Response<ConfirmationInfoResponse>>
}
