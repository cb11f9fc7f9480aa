/*
 * Combines the remote source, which loads vehicle pages, with the local source, which caches
 * single vehicles by id. Each page load returns a SerpVehicleList, while storing, looking up and
 * clearing are passed straight to the local source.
 */
package ch.welnezo.feature.serp.data

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource
import ch.welnezo.feature.serp.domain.SerpRepository
import ch.welnezo.feature.serp.domain.SerpVehicleList

import io.reactivex.Single

import javax.inject.Inject

class SerpRepositoryImpl @Inject constructor(
    private val remoteDataSource: VehicleResultRemoteDataSource,
    private val localDataSource: SerpLocalDataSource
) : SerpRepository {

    override fun loadVehicleResult(
        filter: String,
        page: Int,
        pageSize: Int
    ): Single<SerpVehicleList> {
        // Pages start at 0, so page 2 with pageSize 20 sends take 20 and skip 40. A missing total
        // becomes 0 and missing results become an empty list.
        return remoteDataSource.getVehicles(
            filter,
            pageSize,
            page * pageSize
        ).map { response ->
            SerpVehicleList(
                pageIndex = page,
                total = response.total ?: 0,
                vehicleList = response.results ?: emptyList()
            )
        }
    }

    override fun getVehicle(vehicleId: Int): Vehicle? = localDataSource.getVehicle(vehicleId)

    override fun storeVehicles(vehicles: List<Vehicle>) = localDataSource.storeVehicles(vehicles)

    override fun clearCache() = localDataSource.clearCachedVehicles()
}
