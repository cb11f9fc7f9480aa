/*
 * Domain contract for payment detail, implemented by DataTransDetailResponse in the data layer.
 */
package ch.welnezo.billing.datatrans.domain.model

interface DataTransDetail {
    val merchantId: String
    val refno: String
    val currencyCode: String
    val amountInSmallestCurrencyUnit: Int
    val localizedPriceDescription: String
    val signature: String
}
