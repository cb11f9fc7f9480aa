/*
 * Holds a badge title together with the text of its link.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleQualilogoBadge(
    val title: String,
    val linkText: String,
)
