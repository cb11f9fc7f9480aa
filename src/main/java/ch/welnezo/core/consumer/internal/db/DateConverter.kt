/*
 * Room type converters between a nullable Date and its epoch-millisecond Long; null maps to null
 * both ways.
 */
package ch.welnezo.core.consumer.internal.db

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
