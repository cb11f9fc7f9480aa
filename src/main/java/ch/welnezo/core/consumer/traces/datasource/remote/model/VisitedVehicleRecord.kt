/*
 * Payload for the tracer POST, pairing the user uuid with vehicle details; Gson renames fields, so
 * makeName is sent as make and firstRegYear as year.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class VisitedVehicleRecord(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("vehicleId") val vehicleId: Int,
    @SerializedName("make") val makeName: String,
    @SerializedName("model") val modelName: String,
    @SerializedName("year") val firstRegYear: String,
    @SerializedName("vehicleType") val vehicleType: Int,
    @SerializedName("bodyType") val bodyType: String,
    @SerializedName("fuelType") val fuelType: String,
    @SerializedName("price") val price: String
)
