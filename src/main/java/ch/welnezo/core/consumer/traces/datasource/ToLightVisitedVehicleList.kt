/*
 * Wraps a pair as a LightVisitedVehicleList, with first becoming the vehicles and second the total
 * count.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList

internal fun Pair<List<LightVisitedVehicle>, Int>.toLightVisitedVehicleList(): LightVisitedVehicleList =
    LightVisitedVehicleList(vehicles = first, total = second)
