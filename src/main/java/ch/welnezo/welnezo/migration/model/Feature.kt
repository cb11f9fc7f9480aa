/*
 * Holds one nullable feature string.
 */
package ch.welnezo.welnezo.migration.model

data class Feature(
    val feature: String?
)
