/*
 * Defines a Room table that stores a count of price-dropped vehicles and when it was last
 * modified, keyed by an id that defaults to 1.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PriceReduction.TABLE_NAME)
data class PriceReduction(
    @PrimaryKey @ColumnInfo(name = ID) val id: Int = DEFAULT_ID,
    @ColumnInfo(name = PRICE_DROPPED_VEHICLE_COUNT) val priceDroppedVehicleCount: Int,
    @ColumnInfo(name = LAST_MODIFIED_TIME) val lastModifiedTime: Long
) {
    companion object {
        /**
         * This shared default key makes every insert that omits id replace the same row.
         */
        private const val DEFAULT_ID = 1

        const val TABLE_NAME = "PriceReduction"

        const val ID = "id"
        const val PRICE_DROPPED_VEHICLE_COUNT = "priceDroppedVehicleCount"
        const val LAST_MODIFIED_TIME = "lastModifiedTime"
    }
}
