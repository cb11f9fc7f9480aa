/*
 * Room access to the Vehicle table: look up one row by id, insert a list that replaces rows with
 * equal keys, and delete every row, returning the count.
 */
package ch.welnezo.feature.serp.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SerpDao {
    @Query("SELECT * FROM Vehicle WHERE id = :vehicleId")
    fun getVehicle(vehicleId: Int): VehicleModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVehicles(vehicles: List<VehicleModel>)

    @Query("DELETE FROM Vehicle")
    fun deleteAllVehicles(): Int
}
