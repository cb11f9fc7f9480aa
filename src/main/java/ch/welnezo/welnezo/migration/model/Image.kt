/*
 * Holds one nullable image key string.
 */
package ch.welnezo.welnezo.migration.model

data class Image(
    val key: String?
)
