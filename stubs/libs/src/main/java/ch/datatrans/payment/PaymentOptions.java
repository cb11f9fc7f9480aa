// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public class PaymentOptions {
    private String appCallbackScheme;

    public String getAppCallbackScheme() {
        return appCallbackScheme;
    }

    public void setAppCallbackScheme(String appCallbackScheme) {
        this.appCallbackScheme = appCallbackScheme;
    }
}
