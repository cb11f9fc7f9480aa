/*
 * Titled detail section; Java serialization succeeds only if every content element is
 * serializable.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleDetailInformation(
    val title: String,
    val content: List<Any>
) : Serializable
