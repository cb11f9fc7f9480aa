/*
 * Builds a Datatrans PaymentProcessAndroid from a display context, a payment and a list of payment
 * methods, passing all three through unchanged.
 */
package ch.welnezo.billing.datatrans.presentation

import ch.datatrans.payment.DisplayContext
import ch.datatrans.payment.Payment
import ch.datatrans.payment.PaymentMethod
import ch.datatrans.payment.PaymentProcessAndroid

class BillingClientFactory {

    fun getPaymentProcess(displayContext: DisplayContext, payment: Payment, paymentMethods: List<PaymentMethod>) =
        PaymentProcessAndroid(displayContext, payment, paymentMethods)
}
