/*
 * Defines the Room table of visited vehicles, one row per vehicle id, holding the visit time,
 * cached raw data, thumbnail and price-drop flag.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = VisitedVehicle.TABLE_NAME)
data class VisitedVehicle(
    @PrimaryKey @ColumnInfo(name = ID) val id: Int,
    @ColumnInfo(name = LAST_VISIT_TIME) val lastVisitTime: Long,
    @ColumnInfo(name = RAW_DATA) val rawData: String,
    @ColumnInfo(name = THUMBNAIL) val thumbnail: String,
    @ColumnInfo(name = HAS_PRICE_REDUCTION) val hasPriceReduction: Boolean
) {
    companion object {
        const val TABLE_NAME = "VisitedVehicle"

        /**
         * The DAO's SQL spells these column names out as literals, so renaming one here needs the
         * same change in every query.
         */
        const val ID = "id"
        const val LAST_VISIT_TIME = "lastVisitTime"
        const val RAW_DATA = "rawData"
        const val THUMBNAIL = "thumbnail"
        const val HAS_PRICE_REDUCTION = "hasPriceReduction"
    }
}
