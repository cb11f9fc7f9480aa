package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels;

/** A failed load or save of the details page, with the text to show. */
public class EditingVehicleErrorUiModel extends RuntimeException {
    public EditingVehicleErrorUiModel(String message) {
        super(message);
    }
}
