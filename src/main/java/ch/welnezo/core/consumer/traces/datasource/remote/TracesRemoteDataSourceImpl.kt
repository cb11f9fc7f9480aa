/*
 * Implements the traces data source over two API services and runs each call through the shared
 * execute helpers, so callers receive a Resource or CompletableResource instead of a raw response.
 * Listing by vehicle ids goes to tracesApiService, while the per-user history read and the visit
 * write go to tracerApiService. The write first packs its separate arguments into one
 * VisitedVehicleRecord and sends that object.
 */
package ch.welnezo.core.consumer.traces.datasource.remote

import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.exts.execute
import ch.welnezo.core.consumer.exts.executeForResult
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import ch.welnezo.core.consumer.traces.datasource.remote.model.VisitedVehicleRecord
import javax.inject.Inject

class TracesRemoteDataSourceImpl @Inject constructor(
    private val tracesApiService: TracesApiService,
    private val tracerApiService: TracerApiService
) :
    TracesRemoteDataSource {
    override suspend fun getVisitedVehicles(
        idAndTimeList: List<VehicleIdAndTimestamp>,
        skip: Int,
        take: Int,
        hasPriceReduction: Boolean
    ): Resource<VehicleListResponse> = executeForResult(
        {
            // Arguments are passed through unchanged; the second lambda given to executeForResult
            // turns a failure into an API error with toApiError.
            tracesApiService.getVisitedVehicles(
                idAndTimeList,
                skip,
                take,
                hasPriceReduction
            )
        },
        { it.toApiError() }
    )

    override suspend fun getTracerVisitedVehicles(
        tracerUserId: String,
        skip: Int,
        take: Int
    ): Resource<TracerVisitedHistory> =
        executeForResult(
            {
                // Unlike getVisitedVehicles, only the call lambda is passed to executeForResult,
                // so no toApiError mapping is supplied for this read.
                tracerApiService.getVisitedHistory(
                    tracerUserId,
                    skip,
                    take
                )
            }
        )

    override suspend fun addVisitedVehicle(
        tracesUserId: String,
        vehicleId: Int,
        make: String,
        model: String,
        year: String,
        vehicleTypeId: Int,
        bodyType: String,
        fuelType: String,
        price: Double
    ): CompletableResource {
        return execute {
            // tracesUserId becomes the record's uuid, year stays as text, and price is turned into
            // text with Double.toString, so 12500.0 is sent as "12500.0".
            val vehicle = VisitedVehicleRecord(
                uuid = tracesUserId,
                vehicleId = vehicleId,
                makeName = make,
                modelName = model,
                firstRegYear = year,
                vehicleType = vehicleTypeId,
                bodyType = bodyType,
                fuelType = fuelType,
                price = price.toString()
            )
            tracerApiService.addVisitedVehicle(vehicle)
        }
    }
}
