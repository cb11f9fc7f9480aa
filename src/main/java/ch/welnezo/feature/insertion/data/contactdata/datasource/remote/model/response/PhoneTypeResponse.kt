/*
 * Holds a phone type's id and description as Gson parses them; both properties override PhoneType
 * members, so it serves directly as the domain type.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType

import com.google.gson.annotations.SerializedName

data class PhoneTypeResponse(
  @SerializedName("id")
  override val id: Int,
  @SerializedName("description")
  override val description: String,
) : PhoneType
