/*
 * Defines a suspending repository contract for a user's visited vehicles: checking ids, reading
 * visited and price-dropped vehicles page by page as light or full lists, recording a visit, and
 * syncing or pruning by an oldest time. Reads come back wrapped in Resource; sync and pruning
 * return CompletableResource.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import java.util.Date

interface TracesRepository {
    suspend fun filterVisitedVehicleIds(vehicleIds: List<Int>): Resource<List<Int>>

    suspend fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Resource<List<Int>>

    suspend fun isVisitedVehicle(vehicleId: Int): Resource<Boolean>

    suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle>

    suspend fun getLightVisitedVehicleList(skip: Int, take: Int): Resource<LightVisitedVehicleList>

    suspend fun getLightPriceDroppedVehicleList(skip: Int, take: Int): Resource<LightVisitedVehicleList>

    suspend fun getVisitedVehicles(skip: Int, take: Int): Resource<VisitedVehicleList>

    suspend fun getPriceDroppedVehicles(skip: Int, take: Int): Resource<VisitedVehicleList>

    /**
     * The vehicle may be null, so callers can record a visit by id alone; nothing is returned, so
     * failures are not reported through a result.
     */
    suspend fun addVisitedVehicle(tracesUserId: String, vehicleId: Int, vehicle: Vehicle?, dateVisited: Date)

    /**
     * The oldest time is a Long here, while a visit's time is passed as a Date.
     */
    suspend fun syncVisitedVehicleList(tracesUserId: String, oldestTime: Long): CompletableResource

    suspend fun removeExpiredVehicles(oldestTime: Long): CompletableResource
}
