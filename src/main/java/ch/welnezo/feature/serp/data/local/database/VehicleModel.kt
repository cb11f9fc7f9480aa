/*
 * Room entity for the Vehicle table, with the vehicle id as primary key and the whole serialized
 * vehicle in rawData.
 */
package ch.welnezo.feature.serp.data.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = VehicleModel.TABLE_NAME)
data class VehicleModel(
    @PrimaryKey @ColumnInfo(name = ID) val id: Int,
    @ColumnInfo(name = RAW_DATA) val rawData: String
) {
    companion object {
        const val TABLE_NAME = "Vehicle"
        const val ID = "id"
        const val RAW_DATA = "rawData"
    }
}
