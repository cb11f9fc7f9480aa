/*
 * Bundles a title, a message and a chooser title into one value.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleShare(
    val title: String,
    val message: String,
    val chooserTitle: String,
)
