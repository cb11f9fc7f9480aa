package ch.welnezo.core.consumer.traces.datasource.local

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import java.util.Date

/**
 * Local data source for traces.
 */
interface TracesLocalDataSource {

    /**
     * HISTORY_LIMIT caps how many visited vehicles are kept. It suits
     * TracesDao.removeOutOfLimitVisitedVehicle, which deletes every row outside the most recent N
     * by lastVisitTime. With 300, visiting a 301st vehicle drops the one visited longest ago.
     * Raising it keeps more rawData blobs on disk; lowering it trims history on the next cleaning
     * add.
     */
    companion object {
        /**
         * Keep this positive: the limit is used as the LIMIT of the subquery, so 0 would select no
         * ids and the delete would empty the table.
         */
        const val HISTORY_LIMIT = 300
    }

    /**
     * Add a visited vehicle into db,
     * Insert if not previoudly visited, Update if previously visited.
     * @param vehicleId the id of visited vehicle
     * @param dateVisited the last visit date of visited vehicle
     * @return success or error
     */
    suspend fun addVisitedVehicleAndCleanHistory(vehicleId: Int, vehicle: Vehicle?, dateVisited: Date): CompletableResource

    /**
     * Add visited vehicles into db.
     * Insert if not previously visited, Update if previously visited.
     * @param vehicleList the id list of visited vehicle and its LastVisitTime
     * @return success or error
     */
    suspend fun addVisitedVehiclesAndCleanHistory(vehicleList: List<LightVisitedVehicle>): CompletableResource

    /**
     * Get visited cars as a list of LightVisitedVehicle objects from local data source (DB)
     * A LightVisitedVehicle object contains Id and LastVisitTime of a vehicle
     * @return A Resource which contains a list of LightVisitedVehicle objects or error. When there is no record in DB, the list is empty.
     */
    suspend fun getListOfLightVisitedVehicle(): Resource<List<LightVisitedVehicle>>

    /**
     * Check if the vehicle has already been visited
     * @param vehicleId the id of the vehicle that is going to be checked
     * @return true = visited, false = not visited
     */
    suspend fun isVisitedVehicle(vehicleId: Int): Resource<Boolean>

    /**
     * Filter ids of those vehicles which have already been visited
     * @param vehicleIds a list of ids to be be filtered
     * @return a Resource which contains a list of ids of visited vehicles or error. When no vehicle has been visited, the emitted list is empty.
     */
    suspend fun filterVisitedVehicleIds(vehicleIds: List<Int>): Resource<List<Int>>

    /**
     * Get vehicle details based on vehicle id from local data source (DB)
     * @param vehicleId the id of the vehicle ad to make a vehicle
     * @return a Resource which contains a vehicle object or an error. When vehicle is not found as result of db search, an error is emitted.
     */
    suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle>

    /**
     * Get a list of vehicles from local data source (DB) according to list of ids
     * @param vehicleIds the ids of the vehicles
     * @return a Resource which contains a list of vehicle objects or an error. When result of db search is empty, the emitted list is empty.
     */
    suspend fun getFullVisitedVehicleList(vehicleIds: List<Int>): Resource<List<Vehicle>>

    /**
     * Get a list of light visited vehicles from local data source (DB) according to list of ids
     * Light visited vehicle object contains Id and LastVisitTime of a vehicle
     * @param vehicleIds the ids of the vehicles
     * @return a Resource which contains a list of light visited vehicle objects or an error. When there is no vehicle matching with given ids, the emitted list is empty.
     */
    suspend fun getLightVisitedVehicleList(vehicleIds: List<Int>): Resource<List<LightVisitedVehicle>>

    /**
    * Get visited cars as a list of LightVisitedVehicle objects from local data source (DB) according to fromIndex and take parameters
    * @param fromIndex the index at which data start to take from
    * @param take the number of objects which are desired to get from db. Take also contains fromIndex element.
    * @return A Resource which contains a list of LightVisitedVehicle objects or error. When there is no record in DB, the list is empty.
    */
   suspend fun getLightVisitedVehicleList(fromIndex: Int, take: Int): Resource<List<LightVisitedVehicle>>

    /**
    * Get price dropped visited cars as a list of LightVisitedVehicle objects from local data source (DB) according to fromIndex and take parameters
    * LightVisitedVehicle object contains Id and LastVisitTime of a vehicle.
    * @param fromIndex the index at which data start to take from
    * @param take the number of objects which are desired to get from db. Take also contains fromIndex element.
    * @return A Resource which contains a list of LightVisitedVehicle objects or error. When there is no record in DB, the list is empty.
    */
    suspend fun getLightPriceDroppedVehicleList(fromIndex: Int, take: Int): Resource<List<LightVisitedVehicle>>

    /**
     * Filter ids of price dropped vehicles from the given visitedVehicleIds list
     * @param visitedVehicleIds a list of ids to filter from
     * @return a Resource which contains a list of ids of price dropped vehicles or an error. When no price dropped vehicle is found, the emitted list is empty.
     */
    suspend fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Resource<List<Int>>

    /**
     * Set the total number of price dropped vehicle count
     * @param total total number of price dropped vehicles
     * @param modifiedDate last modified date of total number of price dropped vehicles
     * @return a Resource which contains complete or error
     */
    suspend fun updateTotalPriceDroppedVehicleCount(total: Int, modifiedDate: Date): CompletableResource

    /**
     * Get visited vehicle count from local data source (DB)
     * @return a Resource which contains number or error
     */
    suspend fun getVisitedVehicleCount(): Resource<Int>

    /**
     * Get vehicle count having price drops
     * @return a Resource which contains number or error
     */
    suspend fun getPriceDroppedVehicleCount(): Resource<Int>

    /**
     * Update cached data of the given vehicles in local data source (DB)
     * @param vehicleList the list of Vehicle Objects represent data structure of visited vehicle
     * @return Completable  Resource Complete if success Resource Error if failure with last throwable
     */
    suspend fun updateCacheData(vehicleList: List<Vehicle>): CompletableResource

    /**
     * Removes vehicles by their ids.
     * @param vehicleIds list of ids to be removed as a list.
     * @return Completable  Resource Complete if success Resource Error if failure with last throwable.
     */
    suspend fun removeVehicles(vehicleIds: List<Int>): CompletableResource

    /**
     * removes expired vehicles which were visited before the given [oldestTime]
     * @return Completable  Resource Complete if success Resource Error if failure with last throwable
     */
    suspend fun removeExpiredVehicles(oldestTime: Long): CompletableResource
}
