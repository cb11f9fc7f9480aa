/*
 * Gson-mapped payment detail that implements the domain DataTransDetail, so layers above the data
 * source see only the interface.
 */
package ch.welnezo.billing.datatrans.data.datasource.remote.model

import ch.welnezo.billing.datatrans.domain.model.DataTransDetail

import com.google.gson.annotations.SerializedName

data class DataTransDetailResponse(
    @SerializedName("merchantId")
    override val merchantId: String,

    @SerializedName("refno")
    override val refno: String,

    @SerializedName("currencyCode")
    override val currencyCode: String,

    @SerializedName("amountInSmallestCurrencyUnit")
    override val amountInSmallestCurrencyUnit: Int,

    @SerializedName("localizedPriceDescription")
    override val localizedPriceDescription: String,

    @SerializedName("signature")
    override val signature: String
) : DataTransDetail {

    /**
     * Replaces the data class default string so log output uses the short labels "currency" and
     * "amount"; every field is printed, including the signature.
     */
    override fun toString(): String {
        return "DataTransDetailResponse merchantId = $merchantId, refno = $refno, currency = $currencyCode," +
                " amount = $amountInSmallestCurrencyUnit, localizedPriceDescription = $localizedPriceDescription, signature = $signature"
    }
}
