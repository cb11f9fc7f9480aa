/*
 * Carries one vehicle identification result read by Gson from a remote JSON response and handed to
 * the domain layer through its interface.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.feature.insertion.domain.identification.model.VehicleIdentificationModel
import com.google.gson.annotations.SerializedName

/**
 * Each property overrides the domain interface and keeps its JSON key pinned by SerializedName,
 * while specs holds nested SpecModelResponse items.
 */
data class VehicleIdentificationModelResponse(
    @SerializedName("builtRange") override val builtRange: String,
    @SerializedName("key") override val key: String,
    @SerializedName("title") override val title: String,
    @SerializedName("make") override val make: String,
    @SerializedName("model") override val model: String,
    @SerializedName("type") override val type: String,
    @SerializedName("specs") override val specs: List<SpecModelResponse>,
    @SerializedName("providerVehicleId") override val providerVehicleId: Int,
) : VehicleIdentificationModel
