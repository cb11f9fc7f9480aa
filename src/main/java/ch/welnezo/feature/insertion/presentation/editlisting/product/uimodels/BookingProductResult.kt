/*
 * Two-case booking outcome as singleton objects that carry no payload.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

sealed class BookingProductResult {
    object Success : BookingProductResult()
    object Failure : BookingProductResult()
}
