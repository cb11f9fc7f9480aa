/*
 * Pairs one billing address with one public address; the property publishAddress is written under
 * the JSON key publicAddress.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request

import com.google.gson.annotations.SerializedName

data class UserAddressRequest(

    @SerializedName("billingAddress")
    val billingAddress: BillingAddressRequest,

    @SerializedName("publicAddress")
    val publishAddress: PublicAddressRequest

)
