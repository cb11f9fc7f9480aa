/*
 * Module-internal expandable row for both detail and equipment lists; items is List<Any>, so
 * nested entries are untyped.
 */
package ch.welnezo.vehicledetailfeature.data.models

internal data class VehicleEquipmentExpand(
    val id: Int,
    val tracking: String,
    val icon: Int,
    val label: String,
    val sublabel: String? = null,
    val isOpen: Boolean = false,
    val items: List<Any>
) : VehicleDetailItem, VehicleEquipmentItem
