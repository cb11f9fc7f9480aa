/*
 * Adds a checked-out flag to the payment fields of BoosterBooking.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface ProductBooking : BoosterBooking {
    val isCheckedOut: Boolean
}
