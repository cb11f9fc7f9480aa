/*
 * Packs a pair's vehicle list and count, in that order, into a LightVisitedVehicleList.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList

internal fun lightPriceDroppedVehicleList(
    pair: Pair<List<LightVisitedVehicle>, Int>
): LightVisitedVehicleList =
    LightVisitedVehicleList(pair.first, pair.second)
