/*
 * Maps one vehicle model entry from a remote JSON response, read by Gson, onto the domain
 * VehicleModel interface.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel
import com.google.gson.annotations.SerializedName

data class VehicleModelResponse(
    @SerializedName("modelName") override val modelName: String,
    @SerializedName("modelId") override val modelId: String
) : VehicleModel
