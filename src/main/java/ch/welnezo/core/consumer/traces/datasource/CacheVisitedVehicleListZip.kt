/*
 * Packs a pair of counts and the captured vehicle list into a VisitedVehicleList, passing first,
 * then second, then the list as constructor arguments.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList

/**
 * The vehicle list is fixed at construction, so each instance always packs the same list.
 */
internal class CacheVisitedVehicleListZip(
    private val visitedVehiclesResult: List<Vehicle>,
) : suspend (Pair<Int, Int>) -> VisitedVehicleList {
    override suspend fun invoke(pair: Pair<Int, Int>): VisitedVehicleList =
        VisitedVehicleList(
            pair.first,
            pair.second,
            visitedVehiclesResult,
        )
}
