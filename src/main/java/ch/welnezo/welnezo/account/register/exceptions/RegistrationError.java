/*
 * Checked exception carrying errors keyed by integer. The map is stored as passed, and no message
 * is set.
 */
package ch.welnezo.welnezo.account.register.exceptions;

import java.util.Map;

public class RegistrationError extends Exception {

    public final Map<Integer, String> errors;

    public RegistrationError(Map<Integer, String> errors) {
        this.errors = errors;
    }
}
