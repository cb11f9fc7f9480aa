/*
 * Converts Date to and from JSON strings in UTC, with second precision and a literal trailing Z,
 * for use as a Gson adapter. One SimpleDateFormat serves both directions under a shared lock.
 */
package ch.welnezo.core.internal.util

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

    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * SimpleDateFormat keeps mutable state while formatting and parsing, so each call holds this
     * lock when one adapter is shared across threads.
     */
    private val locker = Any()

    init {
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(
        date: Date,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        synchronized(locker) {
            // Milliseconds are dropped, so a Date that is serialized and then parsed can come back
            // up to 999 ms earlier.
            return JsonPrimitive(dateFormat.format(date))
        }
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        return try {
            synchronized(locker) {
                dateFormat.parse(jsonElement.asString)
            }
        } catch (e: ParseException) {
            // Wraps the parse failure so Gson reports it as a JSON error.
            throw JsonParseException(e)
        }
    }
}
