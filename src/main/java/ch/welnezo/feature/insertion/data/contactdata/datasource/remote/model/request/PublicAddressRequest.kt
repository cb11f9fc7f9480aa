/*
 * Public address payload in the SavedAddress shape; unlike the billing request, its properties are
 * mutable, so fields can be changed after construction and before serialization.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import com.google.gson.annotations.SerializedName

/**
 * poBox stays read-only, defaults to null and has no SerializedName, so its JSON key comes from
 * Gson's field naming rather than a fixed name.
 */
data class PublicAddressRequest(

    @SerializedName("gender")
    override var gender: Int,

    @SerializedName("firstname")
    override var firstname: String,

    @SerializedName("lastname")
    override var lastname: String,

    @SerializedName("zip")
    override var zip: Int?,

    @SerializedName("street")
    override var street: String,

    @SerializedName("city")
    override var city: String,

    @SerializedName("countryCode")
    override var countryCode: String,

    @SerializedName("companyName")
    override var companyName: String,

    @SerializedName("additionalInfo")
    override var additionalInfo: String,

    @SerializedName("phoneNumbers")
    override var phoneNumbers: List<PhoneNumberModel>,

    override val poBox: Int? = null
) : SavedAddress
