/*
 * Public expandable row with the same fields as VehicleEquipmentExpand plus an optional newInfo;
 * it starts collapsed, since isOpen defaults to false.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleExpand(
    val id: Int,
    val tracking: String,
    val icon: Int,
    val label: String,
    val sublabel: String? = null,
    val isOpen: Boolean = false,
    val items: List<Any>,
    val newInfo: String? = null
) : VehicleDetailItem, VehicleEquipmentItem
