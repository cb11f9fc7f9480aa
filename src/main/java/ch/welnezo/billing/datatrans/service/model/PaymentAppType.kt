/*
 * Alias that lets the service model package name the presentation layer's PaymentAppType.
 */
package ch.welnezo.billing.datatrans.service.model

typealias PaymentAppType = ch.welnezo.billing.datatrans.presentation.PaymentAppType
