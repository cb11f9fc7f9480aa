/*
 * Holds one address as Gson parses it from a JSON response, with each annotation naming the JSON
 * key its property is read from. The class implements the domain Address interface and every
 * property is an override, so a parsed object can be passed on as an Address with no separate
 * mapping step.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.domain.contactdata.model.Address

import com.google.gson.annotations.SerializedName

/**
 * Phone numbers stay as the remote PhoneNumberModel list, and coded values such as addressType,
 * gender and stateId are kept as raw Int values with no conversion here.
 */
data class AddressResponse(
  @SerializedName("id")
  override val id: Int,
  @SerializedName("addressType")
  override val addressType: Int,
  @SerializedName("userId")
  override val userId: Int,
  @SerializedName("gender")
  override val gender: Int,
  @SerializedName("stateId")
  override val stateId: Int,
  @SerializedName("longitude")
  override val longitude: Double,
  @SerializedName("latitude")
  override val latitude: Double,
  @SerializedName("isLocationExact")
  override val isLocationExact: Boolean,
  @SerializedName("countryCode")
  override val countryCode: String,
  @SerializedName("firstname")
  override val firstname: String,
  @SerializedName("lastname")
  override val lastname: String,
  @SerializedName("companyName")
  override val companyName: String,
  @SerializedName("additionalInfo")
  override val additionalInfo: String,
  @SerializedName("street")
  override val street: String,
  @SerializedName("poBox")
  override val poBox: Int,
  @SerializedName("zip")
  override val zip: Int,
  @SerializedName("city")
  override val city: String,
  @SerializedName("phoneNumbers")
  override val phoneNumbers: List<PhoneNumberModel>,
  @SerializedName("email")
  override val email: String,
  @SerializedName("url")
  override val url: String,
  @SerializedName("adBlock")
  override val adBlock: Boolean,
) : Address
