/*
 * Fetches one page of price-dropped vehicles for a light visited list from the remote source,
 * syncs local data with the response and converts it to a VisitedVehicleList, and falls back to
 * the cached page on network errors.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.onErrorResume
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import ch.welnezo.core.extensions.isNetworkError

internal suspend fun TracesRepositoryImpl.priceDroppedVehiclesFromLightList(
    list: List<LightVisitedVehicle>,
    skip: Int,
    take: Int
): Resource<VisitedVehicleList> {
    val vehicleIds = list.map { it.vehicleId }
    // An empty list or a skip outside 0 until size returns an empty page without a remote call;
    // e.g. 3 ids with skip 3 gives total 3 and no vehicles.
    return if (vehicleIds.isEmpty() || skip < 0 || skip >= vehicleIds.size) {
        Resource.Success(VisitedVehicleList(total = vehicleIds.size, totalPriceDroppedVehicles = 0, vehicleList = listOf()))
    } else {
        remoteDataSource.getVisitedVehicles(
            idAndTimeList = transformIdAndTimeStampList(list),
            skip = skip,
            take = take,
            hasPriceReduction = true,
        ).doOnSuccess(
            this::syncLocalWithVehicleResponseFromRemote
        ).map(
            this::transformVisitedVehicleList
        ).onErrorResume {
            // Fall back to the cached list only when the remote call failed for network reasons
            if (it.isNetworkError())
                getCachePriceDroppedVehicleList(skip, take)
            else Resource.Error(it)
        }
    }
}
