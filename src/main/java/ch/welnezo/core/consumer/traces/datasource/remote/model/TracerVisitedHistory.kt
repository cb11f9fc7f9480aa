/*
 * Gson model for the visit history response; the JSON records array fills vehicleList.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class TracerVisitedHistory(
    @SerializedName("records") val vehicleList: List<TracerVisitedVehicle>
)
