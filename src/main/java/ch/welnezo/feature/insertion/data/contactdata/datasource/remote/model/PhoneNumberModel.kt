/*
 * Phone entry implementing the domain PhoneNumber, with Gson mapping its fields to the JSON keys
 * type and nr.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model

import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneNumber
import com.google.gson.annotations.SerializedName

data class PhoneNumberModel(
    @SerializedName("type")
    override val type: Int,
    @SerializedName("nr")
    override val nr: String
) : PhoneNumber
