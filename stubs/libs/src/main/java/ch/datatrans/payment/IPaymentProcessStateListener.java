// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public interface IPaymentProcessStateListener {
    void paymentProcessStateChanged(PaymentProcessAndroid process);
}
