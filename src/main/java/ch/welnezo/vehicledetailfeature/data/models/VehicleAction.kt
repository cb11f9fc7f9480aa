/*
 * A labelled action identified by an integer id, shown as a vehicle detail item.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleAction(
    val id: Int,
    val label: String
) : VehicleDetailItem
