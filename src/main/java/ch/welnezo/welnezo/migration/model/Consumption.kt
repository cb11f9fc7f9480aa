/*
 * Three non-null Double consumption values: combined, extra-urban and urban.
 */
package ch.welnezo.welnezo.migration.model

data class Consumption(
    val combined: Double,
    val extraUrban: Double,
    val urban: Double
)
