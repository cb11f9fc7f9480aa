/*
 * Declares the remote calls for vehicle visit traces: two suspend reads that page their results
 * with skip and take, and one suspend write that records a single visited vehicle.
 */
package ch.welnezo.core.consumer.traces.datasource.remote

import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse

interface TracesRemoteDataSource {
    /**
     * The vehicle ids and their timestamps travel in the request itself, alongside skip/take
     * paging and a price-reduction flag.
     */
    suspend fun getVisitedVehicles(
        idAndTimeList: List<VehicleIdAndTimestamp>,
        skip: Int,
        take: Int,
        hasPriceReduction: Boolean
    ): Resource<VehicleListResponse>

    suspend fun getTracerVisitedVehicles(tracerUserId: String, skip: Int, take: Int): Resource<TracerVisitedHistory>
    /**
     * Returns a CompletableResource, so the caller learns of success or failure but gets no
     * response payload.
     */
    suspend fun addVisitedVehicle(
        tracesUserId: String,
        vehicleId: Int,
        make: String,
        model: String,
        year: String,
        vehicleTypeId: Int,
        bodyType: String,
        fuelType: String,
        price: Double
    ): CompletableResource
}
