// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

import java.io.Serializable;

public class PaymentMethod implements Serializable, Cloneable {
    private PaymentMethodType type;

    protected PaymentMethod(PaymentMethodType type) {
        this.type = type;
    }

    public static PaymentMethod createMethod(PaymentMethodType type) {
        return new PaymentMethod(type);
    }

    public PaymentMethodType getType() {
        return type;
    }

    @Override
    public PaymentMethod clone() {
        try {
            return (PaymentMethod) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
