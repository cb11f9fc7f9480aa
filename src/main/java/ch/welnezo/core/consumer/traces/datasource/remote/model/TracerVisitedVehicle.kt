/*
 * One entry of the visit history; Gson maps JSON addedAt onto createdDate as a Date.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TracerVisitedVehicle(
    @SerializedName("vehicleId") val vehicleId: Int,
    @SerializedName("addedAt") val createdDate: Date
)
