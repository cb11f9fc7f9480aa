/*
 * Wraps a list of VehicleProperty values as one VehicleDetailItem.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleProperties(
    val items: List<VehicleProperty>
) : VehicleDetailItem
