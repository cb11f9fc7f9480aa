/*
 * Payment data for one transaction; only currency can be reassigned.
 */
package ch.welnezo.billing.datatrans.service.model

data class TransactionDetail(
    val merchantId: String,
    val amount: Int,
    var currency: String,
    val referenceNumber: String,
    val sign: String
)
