/*
 * Title and content text pair, usable as a VehicleEquipmentItem row.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleInfo(val title: String, val content: String) : VehicleEquipmentItem
