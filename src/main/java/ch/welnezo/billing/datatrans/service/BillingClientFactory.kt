/*
 * Builds a Datatrans PaymentProcessAndroid from a display context, a payment and a method list, so
 * the service can create processes through an injectable factory.
 */
package ch.welnezo.billing.datatrans.service

import ch.datatrans.payment.DisplayContext
import ch.datatrans.payment.Payment
import ch.datatrans.payment.PaymentMethod
import ch.datatrans.payment.PaymentProcessAndroid

class BillingClientFactory {
    fun getPaymentProcess(displayContext: DisplayContext, payment: Payment, paymentMethods: List<PaymentMethod>) =
        PaymentProcessAndroid(displayContext, payment, paymentMethods)
}
