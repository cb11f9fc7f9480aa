/*
 * Describes a transaction to hand to a payment app. Product and Booster hold the same fields and
 * differ only by their type.
 */
package ch.welnezo.billing.datatrans.service.model

/**
 * Because it is sealed, a when over it must cover both variants.
 */
sealed class Transaction {
    abstract val paymentAppType: PaymentAppType
    abstract val transactionDetail: TransactionDetail

    data class Product(
        override val paymentAppType: PaymentAppType,
        val vehicleId: Int,
        override val transactionDetail: TransactionDetail
    ) : Transaction()

    data class Booster(
        override val paymentAppType: PaymentAppType,
        val vehicleId: Int,
        override val transactionDetail: TransactionDetail
    ) : Transaction()
}
