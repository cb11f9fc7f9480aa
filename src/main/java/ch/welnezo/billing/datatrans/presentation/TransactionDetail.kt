/*
 * Signed booking data, amount in smallest currency unit, later turned into Payment.
 */
package ch.welnezo.billing.datatrans.presentation

data class TransactionDetail(
    val merchantId: String,
    val amount: Int,
    var currency: String,
    val referenceNumber: String,
    val sign: String
)
