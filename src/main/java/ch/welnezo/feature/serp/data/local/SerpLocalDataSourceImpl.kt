/*
 * Keeps each vehicle as one Room row, with its id and the whole vehicle serialized to a string.
 * Lookup turns that string back into a Vehicle. SerializationService has to read back what it
 * writes, because a row holds no other fields.
 */
package ch.welnezo.feature.serp.data.local

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.data.local.database.SerpDao
import ch.welnezo.feature.serp.data.local.database.VehicleModel
import ch.welnezo.shared.services.SerializationService

import javax.inject.Inject

import timber.log.Timber

class SerpLocalDataSourceImpl @Inject constructor(
    private val serpDao: SerpDao,
    private val serializationService: SerializationService
) : SerpLocalDataSource {

    override fun getVehicle(vehicleId: Int): Vehicle? {
        val vehicle = serpDao.getVehicle(vehicleId)
        // An id with no row gives null without calling the deserializer.
        return vehicle?.let { serializationService.deserialize(it.rawData, Vehicle::class.java) }
    }

    override fun storeVehicles(vehicles: List<Vehicle>) {
        serpDao.insertVehicles(vehicles.map {
            VehicleModel(
                id = it.id,
                rawData = serializationService.serialize(it)
            )
        })
    }

    override fun clearCachedVehicles() {
        // The DAO's return value is only logged as the number of deleted vehicles, and the caller
        // gets nothing back.
        val numDeleted = serpDao.deleteAllVehicles()
        Timber.d("Deleted $numDeleted vehicle(s)")
    }
}
