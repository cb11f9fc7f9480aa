/*
 * Contract for loading result pages for a filter, storing vehicles, looking one up by id, and
 * clearing what is stored.
 */
package ch.welnezo.feature.serp.domain

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single

interface SerpRepository {
    fun loadVehicleResult(filter: String, page: Int, pageSize: Int): Single<SerpVehicleList>
    fun getVehicle(vehicleId: Int): Vehicle?
    fun storeVehicles(vehicles: List<Vehicle>)
    fun clearCache()
}
