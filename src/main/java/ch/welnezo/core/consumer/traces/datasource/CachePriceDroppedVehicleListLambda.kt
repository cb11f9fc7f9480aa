/*
 * Builds a VisitedVehicleList from cache alone: the cached visited vehicle count is combined with
 * the cached price-dropped count through zipWith, and the resulting pair is packed with the given
 * vehicles.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

internal class CachePriceDroppedVehicleListLambda(private val receiver: TracesRepositoryImpl) :
    suspend (List<Vehicle>) -> Resource<VisitedVehicleList> {
    override suspend fun invoke(visitedVehicles: List<Vehicle>): Resource<VisitedVehicleList> =
        receiver.localDataSource.getVisitedVehicleCount()
            .zipWith(CachePriceDroppedCountFetcher(receiver))
            .map(CacheVisitedVehicleListZip(visitedVehicles))
}
