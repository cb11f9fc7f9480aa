/*
 * Converts values to strings and back; deserialize may yield null.
 */
package ch.welnezo.shared.services

interface SerializationService {
    fun <T> serialize(value: T): String
    fun <T> deserialize(json: String, type: Class<T>): T?
}
