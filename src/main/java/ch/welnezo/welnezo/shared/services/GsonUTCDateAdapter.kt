/*
 * Converts java.util.Date to and from JSON strings for Gson in the pattern
 * yyyy-MM-dd'T'HH:mm:ss'Z', with a US locale and UTC. Serializing and deserializing share one
 * SimpleDateFormat, and every use of it holds the same lock. Parse failures reach Gson as
 * JsonParseException.
 */
package ch.welnezo.welnezo.shared.services

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    // Date formatter is not thread-safe, so every use is guarded by a lock
    private val locker = Any()
    private val dateFormat: DateFormat = SimpleDateFormat(DATE_PATTERN, Locale.US)

    init {
        // Without this the formatter uses the device zone, and the literal Z would be stamped on
        // local time. For example, 14:30 local in UTC+2 is written as 12:30Z.
        dateFormat.timeZone = TimeZone.getTimeZone(UTC)
    }

    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        synchronized(locker) {
            return JsonPrimitive(dateFormat.format(date))
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date {
        try {
            synchronized(locker) {
                // A null result and a ParseException, which is caught below, both end as
                // JsonParseException, so callers see one exception type.
                return dateFormat.parse(jsonElement.asString)
                    ?: throw JsonParseException("Invalid date: " + jsonElement.asString)
            }
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }

    }

    companion object {

        private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val UTC = "UTC"
    }
}
