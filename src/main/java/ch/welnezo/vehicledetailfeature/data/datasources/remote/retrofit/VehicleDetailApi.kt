/*
 * Retrofit endpoints relative to the configured base URL: the three vehicle calls put the id into
 * the path and the language into an lng query, and dealer ratings page with skip and take queries.
 * Suspend functions return the parsed body directly and throw on failure; trackQualiLogo instead
 * returns a Call that sends nothing until executed or enqueued.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote.retrofit

import ch.welnezo.core.vehicle.data.models.vehicle.SingleVehicleResponse
import ch.welnezo.vehicledetailfeature.data.models.responses.DealerRatingResponse
import ch.welnezo.vehicledetailfeature.data.models.responses.FinancialResponse
import ch.welnezo.vehicledetailfeature.data.models.responses.SimilarVehiclesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The vehicle detail's calls on the "Api" Retrofit. */
interface VehicleDetailApi {
    /**
     * For example getVehicle(42, "de") requests vehicles/42?lng=de.
     */
    @GET("vehicles/{id}")
    suspend fun getVehicle(@Path("id") id: Int, @Query("lng") language: String): SingleVehicleResponse

    @GET("vehicles/{id}/similar")
    suspend fun getSimilarVehicles(@Path("id") id: Int, @Query("lng") language: String): SimilarVehiclesResponse

    @GET("vehicles/{id}/financing")
    suspend fun getFinancial(@Path("id") vehicleId: Int, @Query("lng") language: String): FinancialResponse

    @GET("dealers/{accountId}/ratings")
    suspend fun getDealerRatings(
        @Path("accountId") accountId: Int,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): DealerRatingResponse

    /** The quality label's tracking URL, absolute. */
    @GET
    fun trackQualiLogo(@Url url: String): Call<ResponseBody>
}
