/*
 * Exception carrying per-field error texts keyed by field name plus one snackbar message, so
 * failures travel as a thrown error.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels;

import java.util.Map;

public class EditAddressErrorUiModel extends Exception {
    public Map<String, String> fieldErrors;
    public String snackErrorMessage;

    public EditAddressErrorUiModel(final Map<String, String> fieldErrors, final String snackErrorMessage) {
        this.fieldErrors = fieldErrors;
        this.snackErrorMessage = snackErrorMessage;
    }
}
