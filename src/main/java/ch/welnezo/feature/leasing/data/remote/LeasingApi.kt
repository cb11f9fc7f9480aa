/*
 * Retrofit endpoints for leasing. Each call suspends and returns the raw Response, so non-2xx
 * statuses arrive as values instead of exceptions, and callers must check isSuccessful and the
 * body.
 */
package ch.welnezo.feature.leasing.data.remote

import ch.welnezo.feature.leasing.data.models.LeasingInformationResponse
import ch.welnezo.feature.leasing.data.models.LeasingRecalculateResponse
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingRequestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The leasing calculator's calls on the "Api" Retrofit. */
interface LeasingApi {
    /**
     * The vehicle id fills the {id} path segment.
     */
    @GET("vehicles/{id}/leasing")
    suspend fun getLeasingInformation(@Path("id") vehicleId: Int): Response<LeasingInformationResponse>

    /**
     * The three calculator inputs become query parameters, for example
     * deposit=5000.0&contractLength=48&mileage=10000.
     */
    @GET("vehicles/{id}/leasing/recalculate")
    suspend fun getLeasingRecalculate(
        @Path("id") vehicleId: Int,
        @Query("deposit") deposit: Double,
        @Query("contractLength") contractLength: Int,
        @Query("mileage") mileage: Int
    ): Response<LeasingRecalculateResponse>

    /**
     * The body is serialized by the Retrofit's converter and posted to a path that carries no
     * vehicle id.
     */
    @POST("leasing/requests")
    suspend fun postLeasingBooking(@Body body: LeasingRequestBody): Response<LeasingRequestResponse>
}
