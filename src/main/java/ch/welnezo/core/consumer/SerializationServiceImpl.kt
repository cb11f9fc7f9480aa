package ch.welnezo.core.consumer

import com.google.gson.Gson
import javax.inject.Inject

/**
 * JSON through the app's Gson; a null or unreadable text fails in deserialize.
 */
class SerializationServiceImpl @Inject constructor(private val gson: Gson) : SerializationService {
    override fun serialize(data: Any): String = gson.toJson(data)

    override fun <T> deserialize(data: String?, clazz: Class<T>): T =
        requireNotNull(gson.fromJson(data, clazz)) { "nothing to deserialize" }
}
