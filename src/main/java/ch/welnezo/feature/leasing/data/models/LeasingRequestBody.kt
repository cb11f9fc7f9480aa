/*
 * Gson serialises this body under the annotated JSON keys, pairing a vehicle id and contact
 * details with the chosen leasing terms.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

/**
 * message is the only nullable field; contractLength, mileage and deposit are plain Ints.
 */
data class LeasingRequestBody(
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("isTradeIn")
    val isTradeIn: Boolean,
    @SerializedName("contractLength")
    val contractLength: Int,
    @SerializedName("mileage")
    val mileage: Int,
    @SerializedName("deposit")
    val deposit: Int,
)
