/*
 * Merges visit history from an API response into the locally cached light visited vehicles.
 * Entries older than oldestTime are dropped, and each remaining entry is matched by vehicle id
 * against the cache. Matches and new entries are collected, then written in one call. Cached
 * thumbnail and price-reduction flag carry over, while unknown vehicles get an empty thumbnail and
 * false.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle

internal class SyncVisitedVehicleListLambda(
    private val repository: TracesRepositoryImpl,
    private val oldestTime: Long
) : suspend (TracerVisitedHistory) -> Unit {

    override suspend fun invoke(visitedVehiclesFromApiCall: TracerVisitedHistory) {
        if (visitedVehiclesFromApiCall.vehicleList.isEmpty()) return

        // A failed local read counts as an empty cache, so every recent entry is treated as new.
        val cachedVisitedVehicles = when (val result = repository.localDataSource.getListOfLightVisitedVehicle()) {
            is Resource.Success<List<LightVisitedVehicle>> -> {
                if (result.data.isEmpty()) emptyList()
                else result.data
            }
            else -> emptyList()
        }

        // Keep only history entries that are new or newer than the cached visit
        val visitedVehiclesFromHistoryAPI = mutableListOf<LightVisitedVehicle>()
        visitedVehiclesFromApiCall.vehicleList
            .filter { it.createdDate.time >= oldestTime }
            .forEach { visitedVehiclesFromApi ->
                val cachedVisitedVehicle = cachedVisitedVehicles.firstOrNull {
                    it.vehicleId == visitedVehiclesFromApi.vehicleId
                }

                // after() is strict, so a visit at exactly the cached time is not written again.
                if (cachedVisitedVehicle == null || visitedVehiclesFromApi.createdDate.after(cachedVisitedVehicle.visitTime)) {
                    visitedVehiclesFromHistoryAPI.add(
                        LightVisitedVehicle(
                            visitedVehiclesFromApi.vehicleId,
                            cachedVisitedVehicle?.thumbnail ?: "",
                            visitedVehiclesFromApi.createdDate,
                            cachedVisitedVehicle?.hasPriceReduction ?: false
                        )
                    )
                }
            }

        if (visitedVehiclesFromHistoryAPI.isNotEmpty()) {
            repository.localDataSource.addVisitedVehiclesAndCleanHistory(visitedVehiclesFromHistoryAPI)
        }
    }
}
