package ch.welnezo.billing.datatrans.service.model

/**
 * Sealed, so a when over a response can list every outcome without an else branch; adding a
 * subclass makes such whens fail to compile until handled.
 */
sealed class DataTransResponse {
    abstract val type: PaymentAppType

    /**
     * Every outcome carries the vehicle it was for, so a result can be matched back to its
     * vehicle.
     */
    abstract val vehicleId: Int

    //transaction was completed return the payment app which completed it
    data class Completed(
        override val vehicleId: Int,
        override val type: PaymentAppType
    ) : DataTransResponse()

    //transaction was cancelled. return the payment app which cancelled it
    data class Canceled(
        override val vehicleId: Int,
        override val type: PaymentAppType
    ) : DataTransResponse()

    /**
     * Transaction was declined; message is optional and null when no reason was given.
     */
    data class Declined(
        override val vehicleId: Int,
        override val type: PaymentAppType,
        val message: String? = null,
    ) : DataTransResponse()

    /**
     * Outcome tied to a required Twint setting; message is optional and may be null.
     */
    data class TwintMandatorySetting(
        override val vehicleId: Int,
        override val type: PaymentAppType,
        val message: String? = null,
    ) : DataTransResponse()

    // transaction failed because an unknown error occurred
    data class UnknownError(
        override val vehicleId: Int,
        override val type: PaymentAppType,
        val message: String? = null,
    ) : DataTransResponse()
}
