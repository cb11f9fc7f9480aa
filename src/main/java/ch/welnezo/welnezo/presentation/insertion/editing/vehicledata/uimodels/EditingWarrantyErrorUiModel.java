/*
 * Carries one message per warranty-dialog field: date, duration, km and description. Because it is
 * a RuntimeException, it can be thrown or passed as the error of a reactive stream. Callers read
 * the public fields rather than the exception message.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

/** The warranty dialog's field errors; null where a field is fine. */
public class EditingWarrantyErrorUiModel extends RuntimeException {
    public final String formErrorDate;
    public final String formErrorDuration;
    public final String formErrorKm;
    public final String formErrorDescription;

    public EditingWarrantyErrorUiModel(String formErrorDate, String formErrorDuration, String formErrorKm, String formErrorDescription) {
        this.formErrorDate = formErrorDate;
        this.formErrorDuration = formErrorDuration;
        this.formErrorKm = formErrorKm;
        this.formErrorDescription = formErrorDescription;
    }
}
