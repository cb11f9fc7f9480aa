/*
 * Request body that names a make, model and vehicle type by numeric id together with the first
 * registration date, typed as the domain MakeModelIdentificationModel.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.feature.insertion.domain.identification.model.MakeModelIdentificationModel

import com.google.gson.annotations.SerializedName

/**
 * firstRegMonth defaults to null so callers may give only the year, which stays required; by
 * default Gson leaves null fields out of the JSON it writes.
 */
data class MakeModelIdentificationModelRequest(

    @SerializedName("makeId")
    override val makeId: Int,

    @SerializedName("modelId")
    override val modelId: Int,

    @SerializedName("vehicleTypeId")
    override val vehicleTypeId: Int,

    @SerializedName("firstRegMonth")
    override val firstRegMonth: Int? = null,

    @SerializedName("firstRegYear")
    override val firstRegYear: Int

) : MakeModelIdentificationModel
