/*
 * Retrofit calls for counting vehicles: one filter string per GET, or a batch of strings sent as
 * the body of a POST.
 */
package ch.welnezo.welnezo.data.vehicles.remote

import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountResponse
import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VehicleApi {
    @GET("vehicles/count")
    fun getCount(@Query("filter") queryString: String): Single<Response<VehicleCountResponse>>

    /**
     * The batch travels in the request body rather than the URL, and the reply carries a map from
     * strings to counts.
     */
    @POST("vehicles/counts")
    fun getCounts(@Body queryStrings: List<String>): Single<Response<VehicleCountsResponse>>
}
