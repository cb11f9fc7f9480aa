/*
 * Keeps the local history of visited vehicles and the total of price-dropped vehicles, delegating
 * storage to TracesDao and wrapping each DAO call in execute or executeForResult so the result
 * comes back as a CompletableResource or Resource. On write, a full Vehicle is serialized to raw
 * data by SerializationService and stored with a thumbnail from TracesDataTransformer and its
 * price-reduction flag. On read, either that raw data is deserialized back into Vehicle or the
 * lighter rows are mapped into LightVisitedVehicle entities. Both add paths trim the history once
 * it exceeds 300 entries.
 */
package ch.welnezo.core.consumer.traces.datasource.local

import androidx.room.EmptyResultSetException
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.SerializationService
import ch.welnezo.core.consumer.exts.execute
import ch.welnezo.core.consumer.exts.executeForResult
import ch.welnezo.core.consumer.traces.TracesDataTransformer
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao
import ch.welnezo.core.consumer.traces.datasource.local.database.model.LightVisitedVehicleModel
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicle
import java.util.Date
import javax.inject.Inject

// Upper bound of visited vehicles kept in the local history
private const val maxVisitedVehicleLocalHistory = 300

class TracesLocalDataSourceImpl @Inject constructor(
    private val tracesDao: TracesDao,
    private val serializationService: SerializationService,
    private val tracesDataTransformer: TracesDataTransformer
) : TracesLocalDataSource {

    override suspend fun filterVisitedVehicleIds(vehicleIds: List<Int>): Resource<List<Int>> {
        return executeForResult {
            tracesDao.filterVisitedVehicleIds(vehicleIds)
        }
    }

    override suspend fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): Resource<List<Int>> {
        return executeForResult {
            tracesDao.filterPriceDroppedVehicleIds(visitedVehicleIds)
        }
    }

    override suspend fun isVisitedVehicle(vehicleId: Int): Resource<Boolean> {
        val result = executeForResult {
            tracesDao.isVisitedVehicle(vehicleId)
        }

        // A missing row for this id surfaces as an EmptyResultSetException inside Resource.Error.
        // That case becomes Success(false), so callers see "not visited" rather than an error.
        // Every other error or success is returned unchanged.
        return if (result is Resource.Error && result.error is EmptyResultSetException) {
            Resource.Success(false)
        } else {
            result
        }
    }

    override suspend fun removeExpiredVehicles(oldestTime: Long): CompletableResource {
        return execute {
            tracesDao.removeAllExpiredVehicles(oldestTime)
        }
    }

    override suspend fun removeVehicles(vehicleIds: List<Int>): CompletableResource {
        return execute {
            tracesDao.removeVehicles(vehicleIds)
        }
    }

    override suspend fun getVisitedVehicleCount(): Resource<Int> {
        return executeForResult(tracesDao::getVisitedVehicleCount)
    }

    override suspend fun getPriceDroppedVehicleCount(): Resource<Int> {
        return executeForResult {
            // The DAO result is nullable, for example when no price-reduction total has been
            // stored yet, and that case is reported as a count of 0.
            tracesDao.getTotalPriceDroppedVehicleCount() ?: 0
        }
    }

    override suspend fun updateCacheData(vehicleList: List<Vehicle>): CompletableResource {
        return execute {
            // For each vehicle, the current object is re-serialized and its thumbnail is rebuilt.
            // Both are written with the price flag to the row with the same id. All updates run
            // inside one execute block.
            vehicleList.forEach {
                val thumbnail = tracesDataTransformer.transformVehicleThumbnail(it)
                val serializedSearchResultItemAsByteArray = serializationService.serialize(it)
                tracesDao.updateCacheData(
                    it.id,
                    serializedSearchResultItemAsByteArray,
                    thumbnail,
                    it.hasPriceReduction
                )
            }
        }
    }

    override suspend fun getFullVisitedVehicleList(vehicleIds: List<Int>): Resource<List<Vehicle>> {
        return executeForResult {
            // Each stored raw-data entry is turned back into a Vehicle. The order and size of the
            // result follow what the DAO returns for these ids, not the order of vehicleIds.
            tracesDao.getVisitedVehicleRawDataList(vehicleIds).map {
                serializationService.deserialize(it, Vehicle::class.java)
            }
        }
    }

    override suspend fun getLightVisitedVehicleList(fromIndex: Int, take: Int): Resource<List<LightVisitedVehicle>> {
        return executeForResult {
            // fromIndex and take pass straight to the DAO as a paging window, for example
            // fromIndex 20 and take 10 for the third page of ten.
            val lightVisitedVehicleModels = tracesDao.getLightVisitedVehicles(fromIndex, take)
            transformLightVisitedVehicles(lightVisitedVehicleModels)
        }
    }

    override suspend fun getLightVisitedVehicleList(vehicleIds: List<Int>): Resource<List<LightVisitedVehicle>> {
        return executeForResult {
            val lightVisitedVehicleModels = tracesDao.getLightVisitedVehicles(vehicleIds)
            transformLightVisitedVehicles(lightVisitedVehicleModels)
        }
    }

    override suspend fun getLightPriceDroppedVehicleList(
        fromIndex: Int,
        take: Int
    ): Resource<List<LightVisitedVehicle>> {
        return executeForResult {
            val lightPriceDroppedVehicleModels = tracesDao.getLightPriceDroppedVehicles(fromIndex, take)
            transformLightVisitedVehicles(lightPriceDroppedVehicleModels)
        }
    }

    override suspend fun updateTotalPriceDroppedVehicleCount(total: Int, modifiedDate: Date): CompletableResource {
        return execute {
            // The date is stored as epoch milliseconds next to the total.
            tracesDao.addPriceReduction(PriceReduction(priceDroppedVehicleCount = total, lastModifiedTime = modifiedDate.time))
        }
    }

    private fun transformLightVisitedVehicles(lightVisitedVehicle: List<LightVisitedVehicleModel>): List<LightVisitedVehicle> {
        return lightVisitedVehicle.map {
            // lastVisitTime holds epoch milliseconds, written from dateVisited.time or
            // visitTime.time, and is turned back into a Date here.
            LightVisitedVehicle(it.id, it.thumbnail, Date(it.lastVisitTime), it.hasPriceReduction)
        }
    }

    override suspend fun addVisitedVehicleAndCleanHistory(
        vehicleId: Int,
        vehicle: Vehicle?,
        dateVisited: Date
    ): CompletableResource {
        return execute {
            // When vehicle is null, the visit is still recorded with its id and time. Raw data and
            // thumbnail are stored as empty strings and the price flag as false.
            val serializedVehicle = vehicle?.let { serializationService.serialize(it) } ?: ""
            val thumbnail = vehicle?.let { tracesDataTransformer.transformVehicleThumbnail(it) } ?: ""
            val hasPriceReduction = vehicle?.hasPriceReduction ?: false
            tracesDao.addVisitedVehicle(
                VisitedVehicle(
                    id = vehicleId,
                    lastVisitTime = dateVisited.time,
                    rawData = serializedVehicle,
                    thumbnail = thumbnail,
                    hasPriceReduction = hasPriceReduction
                )
            )

            // The trim runs only after the insert, so the count can briefly be one above the
            // limit. For example, 301 rows triggers removeOutOfLimitVisitedVehicle(300).
            if (tracesDao.getNumOfVisitedVehicles() > maxVisitedVehicleLocalHistory) {
                tracesDao.removeOutOfLimitVisitedVehicle(maxVisitedVehicleLocalHistory)
            }
        }
    }

    override suspend fun addVisitedVehiclesAndCleanHistory(vehicleList: List<LightVisitedVehicle>): CompletableResource {
        return execute {
            // Light entries carry no full vehicle, so rawData is stored as an empty string. Only
            // id, visit time, thumbnail and price flag are kept.
            val vehicles = vehicleList.map {
                VisitedVehicle(
                    id = it.vehicleId,
                    lastVisitTime = it.visitTime.time,
                    rawData = "",
                    thumbnail = it.thumbnail,
                    hasPriceReduction = it.hasPriceReduction
                )
            }

            tracesDao.addVisitedVehicleList(vehicles)

            // One trim runs after the whole batch, not per item. For example, 290 existing rows
            // plus 50 new ones gives 340, which is then cut back with the limit of 300.
            if (tracesDao.getNumOfVisitedVehicles() > maxVisitedVehicleLocalHistory) {
                tracesDao.removeOutOfLimitVisitedVehicle(maxVisitedVehicleLocalHistory)
            }
        }
    }

    override suspend fun getVisitedVehicleDetail(vehicleId: Int): Resource<Vehicle> {
        return executeForResult {
            val serializedVehicle = tracesDao.getDetailsOfVisitedVehicle(vehicleId)
            // The stored raw data for this id is deserialized back into a full Vehicle. It is the
            // reverse of the serialization done when adding or updating the vehicle.
            serializationService.deserialize(serializedVehicle, Vehicle::class.java)
        }
    }

    override suspend fun getListOfLightVisitedVehicle(): Resource<List<LightVisitedVehicle>> {
        return executeForResult {
            val lightVisitedVehicleModels = tracesDao.getListOfLightVisitedVehicle()
            // A null list from the DAO is treated as an empty history.
            transformLightVisitedVehicles(lightVisitedVehicleModels.orEmpty())
        }
    }
}
