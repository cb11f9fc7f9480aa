/*
 * Single-string value type, Serializable so it fits into Intent extras.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleBulletListItem(val value: String) : Serializable
