/*
 * Local vehicle cache: read one vehicle by id (nullable), store a list, or clear everything.
 */
package ch.welnezo.feature.serp.data.local

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface SerpLocalDataSource {
    fun getVehicle(vehicleId: Int): Vehicle?
    fun storeVehicles(vehicles: List<Vehicle>)
    fun clearCachedVehicles()
}
