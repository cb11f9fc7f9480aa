/*
 * Pairs visited vehicles with a total count that is stored apart from the list's size.
 */
package ch.welnezo.core.consumer.traces.entity

data class LightVisitedVehicleList(val vehicles: List<LightVisitedVehicle>, val total: Int)
