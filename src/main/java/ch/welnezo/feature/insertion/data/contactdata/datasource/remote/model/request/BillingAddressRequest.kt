/*
 * Billing address payload in the SavedAddress shape with read-only properties, each bound by
 * SerializedName to a fixed JSON key, and nested in UserAddressRequest beside the public address.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import com.google.gson.annotations.SerializedName

/**
 * Only poBox has a default, so callers may leave it out and get null; zip is also nullable but
 * must still be passed explicitly.
 */
data class BillingAddressRequest(

    @SerializedName("gender")
    override val gender: Int,

    @SerializedName("firstname")
    override val firstname: String,

    @SerializedName("lastname")
    override val lastname: String,

    @SerializedName("phoneNumbers")
    override val phoneNumbers: List<PhoneNumberModel>,

    @SerializedName("zip")
    override val zip: Int?,

    @SerializedName("street")
    override val street: String,

    @SerializedName("city")
    override val city: String,

    @SerializedName("countryCode")
    override val countryCode: String,

    @SerializedName("companyName")
    override val companyName: String,

    @SerializedName("poBox")
    override val poBox: Int? = null,

    @SerializedName("additionalInfo")
    override val additionalInfo: String
) : SavedAddress
