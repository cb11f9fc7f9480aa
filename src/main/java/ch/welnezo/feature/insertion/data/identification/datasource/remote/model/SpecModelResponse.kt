/*
 * Gson-mapped specification entry implementing the domain SpecModel, pairing a field name and
 * display label with a list of values and a list of value texts.
 */
package ch.welnezo.feature.insertion.data.identification.datasource.remote.model

import ch.welnezo.feature.insertion.domain.identification.model.SpecModel

import com.google.gson.annotations.SerializedName

/**
 * Nothing in this class requires value and valueText to have the same length.
 */
data class SpecModelResponse(
    @SerializedName("label")
    override val label: String,

    @SerializedName("name")
    override val name: String,

    @SerializedName("value")
    override val value: List<String>,

    @SerializedName("valueText")
    override val valueText: List<String>

) : SpecModel
