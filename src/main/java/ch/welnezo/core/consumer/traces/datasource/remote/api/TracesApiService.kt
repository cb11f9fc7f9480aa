/*
 * Retrofit call that posts vehicle ids with their last visit dates and gets back vehicle details,
 * with a hasPriceReduction flag in the query.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.api

import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TracesApiService {

    /**
     * The list travels as the JSON request body, while skip, take and hasPriceReduction go in the
     * query string.
     */
    @POST("vehicles/visited")
    suspend fun getVisitedVehicles(
        @Body lastVisitedVehicles: List<VehicleIdAndTimestamp>,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("hasPriceReduction") hasPriceReduction: Boolean
    ): VehicleListResponse
}
