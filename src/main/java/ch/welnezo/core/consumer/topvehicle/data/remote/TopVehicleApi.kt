/*
 * Retrofit GET of vehicles/topvehicles that sends channelId and the query string as the channelId
 * and filter query parameters.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote

import ch.welnezo.core.consumer.topvehicle.data.remote.responsemodel.TopVehicleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TopVehicleApi {
    @GET("vehicles/topvehicles")
    fun getTopVehicles(@Query("channelId") channelId: Int, @Query("filter") queryString: String): Single<TopVehicleResponse>
}
