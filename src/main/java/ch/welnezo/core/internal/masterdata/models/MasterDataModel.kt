/*
 * Master data payload implementing MasterData: a modification date, the imageHost and
 * imageSettings strings, and ParameterModel entries keyed by string.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.MasterData
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * parameters keeps the JSON object's keys as map keys, and each value is deserialized into a
 * ParameterModel.
 */
data class MasterDataModel(
    @SerializedName("dateModified")
    override val dateModified: Date,
    @SerializedName("imageHost")
    override val imageHost: String,
    @SerializedName("imageSettings")
    override val imageSettings: List<String>,
    @SerializedName("parameters")
    override val parameters: Map<String, ParameterModel>
) : MasterData
