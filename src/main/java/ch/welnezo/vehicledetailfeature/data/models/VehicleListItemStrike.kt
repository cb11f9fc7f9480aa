/*
 * Same fields as VehicleListItem, but as a separate data class its instances never equal a
 * VehicleListItem.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleListItemStrike(
    val id: Int = 0,
    val label: String,
    val value: String,
    val isLink: Boolean = false

) : Serializable
