/*
 * Gson-mapped vehicle identification result that implements the domain IdentificationModel, so
 * this response object can be handed upward wherever that interface is expected.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.feature.insertion.domain.identification.model.IdentificationModel

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names one to one.
 */
data class IdentificationModelResponse(
    @SerializedName("make") override val make: String,
    @SerializedName("model") override val model: String,
    @SerializedName("providerVehicleId") override val providerVehicleId: Int,
    @SerializedName("vehicleModelList") override val vehicleModelList: List<VehicleIdentificationModelResponse>
) : IdentificationModel
