/*
 * Serializable label/value row, where id defaults to 0 and isLink to false.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleListItem(
    val id: Int = 0,
    val label: String,
    val value: String,
    val isLink: Boolean = false
) : Serializable
