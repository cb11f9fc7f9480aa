/*
 * Each call delegates to the injected Gson, so its configuration decides field names and formats.
 */
package ch.welnezo.shared.services

import com.google.gson.Gson
import javax.inject.Inject

/** JSON through Gson. */
class SerializationServiceImpl @Inject constructor(private val gson: Gson) : SerializationService {
    override fun <T> serialize(value: T): String = gson.toJson(value)

    override fun <T> deserialize(json: String, type: Class<T>): T? = gson.fromJson(json, type)
}
