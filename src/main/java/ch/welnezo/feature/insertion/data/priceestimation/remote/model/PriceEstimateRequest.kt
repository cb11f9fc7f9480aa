/*
 * Gson body for the price estimate POST, where each property is written under the JSON key named
 * in its annotation.
 */
package ch.welnezo.feature.insertion.data.priceestimation.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only doors and seats are nullable, and registrationDate and type are sent as plain strings with
 * no format checked here.
 */
data class PriceEstimateRequest(
    @SerializedName("bodyTypeId")
    val bodyTypeId: Int,
    @SerializedName("doors")
    val doors: Int?,
    @SerializedName("driveTypeId")
    val driveTypeId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("fuelTypeId")
    val fuelTypeId: Int,
    @SerializedName("makeId")
    val makeId: Int,
    @SerializedName("mileage")
    val mileage: Int,
    @SerializedName("modelId")
    val modelId: Int,
    @SerializedName("powerHP")
    val powerHP: Int,
    @SerializedName("registrationDate")
    val registrationDate: String,
    @SerializedName("seats")
    val seats: Int?,
    @SerializedName("transmissionId")
    val transmissionId: Int,
    @SerializedName("type")
    val type: String
)
