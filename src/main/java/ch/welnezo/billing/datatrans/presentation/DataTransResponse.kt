/*
 * Event pairing a listing id with a payment state and a payment app type.
 */
package ch.welnezo.billing.datatrans.presentation

class DataTransResponse(val listingId: Int, val state: PaymentState, val type: PaymentAppType)
