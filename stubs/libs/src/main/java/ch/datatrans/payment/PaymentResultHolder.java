// Stand-in for the Datatrans payment SDK core (not on Maven): nothing here waits for an external result, so results are dropped.
package ch.datatrans.payment;

final class PaymentResultHolder {
    private PaymentResultHolder() {
    }

    static void deliverResult(String result) {
    }

    static void deliverError() {
    }
}
