/*
 * Retrofit calls for one tracer path: a POST stores a viewed vehicle, and a GET reads back a
 * user's stored visits.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.api

import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.datasource.remote.model.VisitedVehicleRecord
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TracerApiService {

    @POST("tracer/visitpagedetails")
    suspend fun addVisitedVehicle(
        @Body visitedVehicleRecord: VisitedVehicleRecord
    )

    /**
     * tracerUserId is sent as the uuid query parameter, alongside the skip and take values.
     */
    @GET("tracer/visitpagedetails")
    suspend fun getVisitedHistory(
        @Query("uuid") tracerUserId: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): TracerVisitedHistory
}
