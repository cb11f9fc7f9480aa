/*
 * Single-string value type with value-based equals, hashCode and copy.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleEquipmentBulletListItem(val value: String)
