/*
 * Read-only booking data: ids, currency, an integer amount, price text and a signature.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface BoosterBooking {
    val merchantId: String
    val refno: String
    val currencyCode: String
    val amountInSmallestCurrencyUnit: Int
    val localizedPriceDescription: String
    val signature: String
}
