/*
 * Orders vehicles by where each id sits in vehicleIds; an id absent there gets -1 and sorts first.
 */
package ch.welnezo.core.consumer.traces.datasource

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

internal fun sortVehiclesByIds(
    vehicles: List<Vehicle>,
    vehicleIds: List<Int>
): List<Vehicle> =
    vehicles.sortedBy { vehicleIds.indexOf(it.id) }
