/*
 * Reasons a booking fails: either no package was picked, or one of several billing outcomes.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

enum class BookingErrorCode {
    UNSELECTED_PACKAGE,
    BILLING_CANCELED,
    BILLING_DECLINED,
    BILLING_ERROR,
    BILLING_TWINT_MANDATORY_SETTING
}
