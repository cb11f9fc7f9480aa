/*
 * Exception that carries a BookingErrorCode plus an optional message.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels

class BookingProductException(val errorCode: BookingErrorCode, errorMsg: String? = null) : Exception(errorMsg)
