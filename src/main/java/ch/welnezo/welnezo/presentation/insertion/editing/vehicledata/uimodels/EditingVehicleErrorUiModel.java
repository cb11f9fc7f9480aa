package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels;

/** A failed load or save of the vehicle-data page, with the text to show. */
public class EditingVehicleErrorUiModel extends RuntimeException {
    public EditingVehicleErrorUiModel(String message) {
        super(message);
    }
}
