/*
 * Converts objects to text and converts text back into a requested Class.
 */
package ch.welnezo.core.consumer

interface SerializationService {
    fun serialize(data: Any): String
    fun <T> deserialize(data: String?, clazz: Class<T>): T
}
