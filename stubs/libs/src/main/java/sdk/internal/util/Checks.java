// Stand-in for the Datatrans payment SDK core (not on Maven).
package sdk.internal.util;

import ch.datatrans.payment.PaymentMethodType;

/**
 * Throws IllegalArgumentException when the checked value is null; messages name the field.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new IllegalArgumentException(name + " must not be null");
    }

    public static void checkRequired(Object value, String className, String fieldName, PaymentMethodType type) {
        if (value == null) {
            throw new IllegalArgumentException(className + "." + fieldName + " is required for " + type.getName());
        }
    }
}
