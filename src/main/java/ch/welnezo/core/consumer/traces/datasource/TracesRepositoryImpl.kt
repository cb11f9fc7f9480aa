/*
 * Keeps a record of visited vehicles for a traces user: most reads go straight to the local data
 * source, and remote calls happen only in syncVisitedVehicleList and addVisitedVehicle. Locally
 * there are light entries (vehicle id and visit time), full vehicle records and a stored
 * price-dropped count. Results are Resource values chained with map, flatMap and zipWith. The
 * price-dropped count is kept by hand: addVisitedVehicle lowers it when a viewed vehicle had a
 * price drop, and a remote sync overwrites it with the server total.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesDataTransformer
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import java.util.Date
import javax.inject.Inject

class TracesRepositoryImpl @Inject constructor(
    internal val remoteDataSource: TracesRemoteDataSource,
    internal val localDataSource: TracesLocalDataSource,
    private val tracesDataTransformer: TracesDataTransformer
) : TracesRepository {

    override suspend fun filterVisitedVehicleIds(vehicleIds: List<Int>): Resource<List<Int>> {
        return localDataSource.filterVisitedVehicleIds(vehicleIds)
    }

    override suspend fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Resource<List<Int>> {
        // Finds the light entries for the given ids, then their full records, and keeps the ids of
        // records flagged with a price reduction that are also in the input. Example: for input
        // [1,2,3], if only 1 and 3 are stored and only 1 is flagged, the result is [1].
        return localDataSource.getLightVisitedVehicleList(visitedVehicleIds)
            .flatMap { lightVehicles ->
                localDataSource.getFullVisitedVehicleList(lightVehicles.map { it.vehicleId }).map { vehicles ->
                    vehicles.filter { it.hasPriceReduction && it.id in visitedVehicleIds }.map { it.id }
                }
            }
    }

    override suspend fun isVisitedVehicle(vehicleId: Int): Resource<Boolean> {
        return localDataSource.isVisitedVehicle(vehicleId)
    }

    override suspend fun removeExpiredVehicles(oldestTime: Long): CompletableResource {
        return localDataSource.removeExpiredVehicles(oldestTime)
    }

    override suspend fun getVisitedVehicles(skip: Int, take: Int): Resource<VisitedVehicleList> {
        // Loads every light entry and passes the whole list to GetVisitedVehiclesLambda, together
        // with the paging values and this repository.
        return getAllLightVehicles()
            .flatMap(GetVisitedVehiclesLambda(skip, this, take))
    }

    override suspend fun getPriceDroppedVehicles(skip: Int, take: Int): Resource<VisitedVehicleList> {
        // Loads every light entry, then hands the whole list and the paging values to
        // priceDroppedVehiclesFromLightList.
        return getAllLightVehicles()
            .flatMap { priceDroppedVehiclesFromLightList(it, skip, take) }
    }

    override suspend fun getLightVisitedVehicleList(skip: Int, take: Int): Resource<LightVisitedVehicleList> {
        return localDataSource.getLightVisitedVehicleList(skip, take)
            .zipWith { getAllLightVehicles() }
            .map { (vehicles, allVehicles) -> LightVisitedVehicleList(vehicles, allVehicles.size) }
    }

    override suspend fun getLightPriceDroppedVehicleList(skip: Int, take: Int): Resource<LightVisitedVehicleList> {
        return localDataSource.getLightPriceDroppedVehicleList(skip, take)
            .zipWith { localDataSource.getPriceDroppedVehicleCount() }
            .map { (vehicles, count) -> LightVisitedVehicleList(vehicles, count) }
    }

    internal suspend fun getCacheVisitedVehicleList(vehicleIds: List<Int>): Resource<VisitedVehicleList> {
        return localDataSource.getFullVisitedVehicleList(vehicleIds)
            // Keep the order of the requested ids
            .map { vehicles -> vehicleIds.mapNotNull { id -> vehicles.firstOrNull { it.id == id } } }
            .flatMap { vehicles ->
                localDataSource.getPriceDroppedVehicleCount().map { count ->
                    VisitedVehicleList(vehicles.size, count, vehicles)
                }
            }
    }

    internal suspend fun getCachePriceDroppedVehicleList(skip: Int, take: Int): Resource<VisitedVehicleList> {
        return localDataSource.getLightPriceDroppedVehicleList(skip, take)
            .map { lightVehicles -> lightVehicles.map { it.vehicleId } }
            .flatMap { vehicleIds -> getCacheVisitedVehicleList(vehicleIds) }
    }

    internal suspend fun syncLocalWithVehicleResponseFromRemote(response: VehicleListResponse) {
        // The history is updated first, and the price-dropped count second.
        syncLocalHistoryWithRemote(response)
        syncLocalPriceReductionWithRemote(response)
    }

    internal suspend fun syncLocalHistoryWithRemote(response: VehicleListResponse) {
        // A null list of results or of offline ids counts as empty.
        val remoteVisitedVehicleList = response.results ?: emptyList()
        val itemsToBeRemoved = response.vehicleIdsInOffline ?: emptyList()

        // Offline vehicles are removed before the new results are written into the cache.
        if (itemsToBeRemoved.isNotEmpty()) {
            localDataSource.removeVehicles(itemsToBeRemoved)
        }

        localDataSource.updateCacheData(remoteVisitedVehicleList)
    }

    private suspend fun syncLocalPriceReductionWithRemote(response: VehicleListResponse) {
        // A missing total is stored as 0, stamped with the current time.
        val totalPriceReduction = response.totalPriceReduction ?: 0

        localDataSource.updateTotalPriceDroppedVehicleCount(totalPriceReduction, Date())
    }

    private suspend fun getAllLightVehicles(): Resource<List<LightVisitedVehicle>> {
        return localDataSource.getListOfLightVisitedVehicle()
    }

    internal fun transformIdAndTimeStampList(vehicles: List<LightVisitedVehicle>): List<VehicleIdAndTimestamp> {
        return vehicles.map {
            VehicleIdAndTimestamp(it.vehicleId, tracesDataTransformer.transformIso8601Timestamp(it.visitTime))
        }
    }

    internal fun transformVisitedVehicleList(response: VehicleListResponse): VisitedVehicleList {
        // Null totals become 0 and null results become an empty list.
        return VisitedVehicleList(
            response.total ?: 0,
            response.totalPriceReduction ?: 0,
            response.results ?: emptyList()
        )
    }

    private suspend fun reducePriceReductionTotalData() {
        // Lowers the stored count by one, but never below zero: a count of 3 becomes 2, and 0
        // stays 0. This function returns nothing, so callers are not told whether the read or the
        // update worked.
        localDataSource
            .getPriceDroppedVehicleCount()
            .doOnSuccess { count ->
                localDataSource.updateTotalPriceDroppedVehicleCount(maxOf(count - 1, 0), Date())
            }
            .ignoreResult()
    }

    override suspend fun syncVisitedVehicleList(
        tracesUserId: String,
        oldestTime: Long
    ): CompletableResource {
        // Fetches the remote list with the fixed values 0 and 300, then applies
        // SyncVisitedVehicleListLambda to the response.
        return remoteDataSource
            .getTracerVisitedVehicles(tracesUserId, 0, 300)
            .doOnSuccess { response ->
                SyncVisitedVehicleListLambda(this, oldestTime)(response)
                // Expiry runs after the sync, so entries just written with visit times older than
                // oldestTime are removed as well.
                localDataSource.removeExpiredVehicles(oldestTime)
            }
            .ignoreResult()
    }

    override suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle> {
        return localDataSource.getVisitedVehicleDetail(vehicleId)
    }

    override suspend fun addVisitedVehicle(
        tracesUserId: String,
        vehicleId: Int,
        vehicle: Vehicle?,
        dateVisited: Date
    ) {
        // Capture information about the price drop in any cached data
        val newPriceDrop = vehicle?.hasPriceReduction
        // Both values are read before the flag is cleared on the next line, because clearing it
        // would lose the drop information.
        val newPrice = vehicle?.price

        // Reset the price-drop flag before the vehicle is stored
        vehicle?.hasPriceReduction = false

        // Decrease the stored price-drop total when this vehicle had a price reduction
        if (newPriceDrop == true) {
            // The count is lowered at most once per call, whichever branch applies.
            reducePriceReductionTotalData()
        } else if (newPrice != null) {
            val cachedVehicleResult = localDataSource.getVisitedVehicleDetail(vehicleId)
            if (cachedVehicleResult is Resource.Success) {
                val cachedVehicle = cachedVehicleResult.data
                // Example: a cached price of 20000 gives a border of 19750. A new price of 19700
                // lowers the count; 19800 lowers it only if the cached record was already flagged.
                val canyonBorderPrice = cachedVehicle.price - PRICE_REDUCTION_LIMIT
                val cachedPriceDropped = cachedVehicle.hasPriceReduction
                if (newPrice < canyonBorderPrice || cachedPriceDropped) {
                    reducePriceReductionTotalData()
                }
            }
        }

        // The vehicle is stored after its flag was cleared, so the stored copy is not marked as
        // price-dropped.
        localDataSource.addVisitedVehicleAndCleanHistory(vehicleId, vehicle, dateVisited)

        // The remote service is told only when a vehicle object exists, and null text fields are
        // sent as empty strings.
        if (vehicle != null) {
            val make = vehicle.make ?: ""
            val model = vehicle.model ?: ""
            val bodyType = vehicle.bodyType ?: ""
            val fuelType = vehicle.fuelType ?: ""
            remoteDataSource.addVisitedVehicle(
                tracesUserId,
                vehicle.id,
                make,
                model,
                "${vehicle.firstRegYear}",
                vehicle.vehicleTypeId,
                bodyType,
                fuelType,
                vehicle.price
            )
        }
    }

    companion object {
        // When the price of the vehicle drops more than this amount it
        // should be considered "a significant reduction"
        private const val PRICE_REDUCTION_LIMIT = 250
    }
}
