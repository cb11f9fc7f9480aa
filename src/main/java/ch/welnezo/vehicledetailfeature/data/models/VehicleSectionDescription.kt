/*
 * Wraps a single description string as its own value type.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSectionDescription(
    val description: String
)
