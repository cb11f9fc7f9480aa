// Stand-in for the Datatrans payment SDK core (not on Maven).
package core.util.checks;

import ch.datatrans.payment.PaymentMethodType;

/**
 * Throws IllegalArgumentException for a null required value, or a null or empty string.
 */
public final class Validator {
    private Validator() {
    }

    public static void checkRequired(Object value, String className, String fieldName, PaymentMethodType type) {
        if (value == null) {
            throw new IllegalArgumentException(className + "." + fieldName + " is required for " + type.getName());
        }
    }

    public static void checkArgument(String value, String message) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(message);
    }
}
