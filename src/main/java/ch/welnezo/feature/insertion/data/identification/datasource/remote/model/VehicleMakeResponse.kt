/*
 * Describes one vehicle make from a remote JSON response, read by Gson and exposed as the domain
 * VehicleMake.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys keep the JSON mapping fixed if a property is renamed.
 */
data class VehicleMakeResponse(
    @SerializedName("makeId") override val makeId: String,
    @SerializedName("makeName") override val makeName: String,
    @SerializedName("isPopular") override val isPopular: Boolean
) : VehicleMake
