/*
 * Payment states carried by DataTransResponse; DataTransServiceImpl sets only COMPLETED and ERROR.
 */
package ch.welnezo.billing.datatrans.presentation

enum class PaymentState {
    NOT_STARTED,
    STARTED,
    BEFORE,
    IN_COMPLETION,
    COMPLETED,
    CANCELED,
    ERROR
}
