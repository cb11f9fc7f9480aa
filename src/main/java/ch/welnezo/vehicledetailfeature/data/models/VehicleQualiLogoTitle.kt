/*
 * Holds a title string together with an image URL string.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleQualiLogoTitle(
    val title: String,
    val imageUrl: String,
)
