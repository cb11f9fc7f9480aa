// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public class Payment {
    public Payment(String merchantId, String refno, String currency, int amount, String sign) {
    }
}
