/*
 * Maps cached light visited vehicles to their vehicle ids, keeping order and duplicates.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle

internal class CachePriceDroppedIdsMapper : suspend (List<LightVisitedVehicle>) -> List<Int> {
    override suspend fun invoke(list: List<LightVisitedVehicle>): List<Int> =
        list.map { it.vehicleId }
}
