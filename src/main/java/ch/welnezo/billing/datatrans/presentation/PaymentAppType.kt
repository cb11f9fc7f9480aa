package ch.welnezo.billing.datatrans.presentation

/**
 * Identifies which app is checking for the payment.
 * Please add new Enum here if you want to add new app which uses DataTrans.
 */
enum class PaymentAppType {
    /**
     * Carried through to DataTransResponse so subscribers can tell which screen started the
     * payment.
     */
    MY_LISTING,
    PRODUCT,
}
