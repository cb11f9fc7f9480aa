/*
 * Pairs a label string with an icon held as an Int.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleProperty(
    val icon: Int,
    val label: String,
)
