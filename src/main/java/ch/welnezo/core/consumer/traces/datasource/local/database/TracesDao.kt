/*
 * Declares the Room queries over the VisitedVehicle table and one write to the PriceReduction
 * table. Inserts use REPLACE, so a row with an existing id is overwritten whole, while
 * updateCacheData changes only the cached columns of a row that already exists. Reads return
 * either rawData strings or LightVisitedVehicleModel rows, and the paged reads sort newest visit
 * first. The table is kept small only by the separate delete queries, by count or by age, since no
 * insert trims it.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.welnezo.core.consumer.traces.datasource.local.database.model.LightVisitedVehicleModel
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle

@Dao
interface TracesDao {

    /**
     * REPLACE deletes any row with the same id before inserting, so revisiting a vehicle
     * overwrites all of its columns instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addVisitedVehicle(visitedVehicle: VisitedVehicle): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addVisitedVehicleList(vehicleList: List<VisitedVehicle>): List<Long>

    /**
     * When the caller keeps the entity's default id, each call overwrites the same row, so only
     * the latest count is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPriceReduction(priceReduction: PriceReduction): Long

    @Query(
        "SELECT COUNT(id)" +
            " FROM VisitedVehicle"
    )
    suspend fun getVisitedVehicleCount(): Int

    @Query(
        "SELECT COUNT(id)" +
            " FROM VisitedVehicle WHERE hasPriceReduction = 1"
    )
    suspend fun getTotalPriceDroppedVehicleCount(): Int

    @Query(
        "SELECT COUNT(*)" +
            " FROM VisitedVehicle"
    )
    suspend fun getNumOfVisitedVehicles(): Int

    @Query(
        "SELECT count(:vehicleId) FROM VisitedVehicle WHERE id = :vehicleId LIMIT 1"
    )
    /**
     * count yields 1 when a row with this id exists and 0 otherwise, and Room maps that to true or
     * false.
     */
    suspend fun isVisitedVehicle(vehicleId: Int): Boolean

    @Query(
        "SELECT id FROM VisitedVehicle WHERE id IN (:vehicleIds)"
    )
    suspend fun filterVisitedVehicleIds(vehicleIds: List<Int>): List<Int>

    @Query(
        "SELECT rawData FROM VisitedVehicle WHERE id = :vehicleId LIMIT 1"
    )
    /**
     * Null when no row has this id.
     */
    suspend fun getDetailsOfVisitedVehicle(vehicleId: Int): String?

    @Query(
        "SELECT rawData FROM VisitedVehicle WHERE id IN (:vehicleIds)"
    )
    suspend fun getVisitedVehicleRawDataList(vehicleIds: List<Int>): List<String>

    @Query(
        "SELECT id, lastVisitTime, thumbnail, hasPriceReduction" +
            " FROM VisitedVehicle" +
            " ORDER BY lastVisitTime DESC" +
            " LIMIT :take OFFSET :fromIndex"
    )
    /**
     * OFFSET skips the fromIndex newest rows and LIMIT caps the page, so fromIndex 20 and take 10
     * return the 21st to 30th most recent visits.
     */
    suspend fun getLightVisitedVehicles(fromIndex: Int, take: Int): List<LightVisitedVehicleModel>

    @Query(
        "SELECT id, lastVisitTime, thumbnail, hasPriceReduction " +
            "FROM VisitedVehicle " +
            "WHERE hasPriceReduction = 1 " +
            "ORDER BY lastVisitTime DESC " +
            "LIMIT :take " +
            "OFFSET :fromIndex"
    )
    suspend fun getLightPriceDroppedVehicles(fromIndex: Int, take: Int): List<LightVisitedVehicleModel>

    @Query(
        "SELECT id FROM VisitedVehicle" +
            " WHERE hasPriceReduction = 1 AND id IN (:visitedVehicleIds)"
    )
    suspend fun filterPriceDroppedVehicleIds(visitedVehicleIds: List<Int>): List<Int>

    @Query(
        "SELECT id, lastVisitTime, thumbnail, hasPriceReduction" +
            " FROM VisitedVehicle WHERE id IN (:vehicleIds)"
    )
    suspend fun getLightVisitedVehicles(vehicleIds: List<Int>): List<LightVisitedVehicleModel>

    @Query(
        "SELECT id, lastVisitTime, thumbnail, hasPriceReduction" +
            " FROM VisitedVehicle" +
            " ORDER BY lastVisitTime DESC"
    )
    suspend fun getListOfLightVisitedVehicle(): List<LightVisitedVehicleModel>?

    // Keeps only the most recently visited vehicles up to the given limit
    @Query(
        "DELETE FROM VisitedVehicle" +
            " WHERE id NOT IN (SELECT id FROM VisitedVehicle ORDER BY lastVisitTime DESC LIMIT :limit)"
    )
    /**
     * Returns the number of deleted rows: with limit 300 and 305 rows, the 5 oldest go. Rows tied
     * on lastVisitTime at the cut may fall on either side.
     */
    suspend fun removeOutOfLimitVisitedVehicle(limit: Int): Int

    @Query(
        "DELETE FROM VisitedVehicle WHERE lastVisitTime < :oldestTime"
    )
    /**
     * The comparison is strict, so a row visited exactly at oldestTime stays. Returns the number
     * deleted.
     */
    suspend fun removeAllExpiredVehicles(oldestTime: Long): Int

    @Query(
        "UPDATE VisitedVehicle" +
            " SET rawData = :rawData, thumbnail = :thumbnail, hasPriceReduction = :hasPriceReduction" +
            " WHERE id = :vehicleId"
    )
    /**
     * Leaves lastVisitTime unchanged. An unknown id changes nothing and inserts nothing.
     */
    suspend fun updateCacheData(vehicleId: Int, rawData: String, thumbnail: String, hasPriceReduction: Boolean)

    @Query(
        "DELETE FROM VisitedVehicle WHERE id IN (:vehicleIds)"
    )
    /**
     * Ids with no row are ignored, and the result counts only the rows actually removed.
     */
    suspend fun removeVehicles(vehicleIds: List<Int>): Int
}
