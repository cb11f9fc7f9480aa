/*
 * VehicleDetailItem with a titled VehicleSimilarItem list, link text and a flag for showing the
 * link.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSimilar(
    val title: String,
    val listVehicles: List<VehicleSimilarItem>,
    val linkText: String,
    val isLinkDisplayed: Boolean
) : VehicleDetailItem
