package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels;

/**
 * A failed load or save of the base page; data is the model to show again (with its field errors).
 */
public class EditingVehicleBaseErrorUiModel extends RuntimeException {
    public final String title;
    public final EditingVehicleBaseUiModel data;

    public EditingVehicleBaseErrorUiModel(String title, EditingVehicleBaseUiModel data) {
        super(title);
        this.title = title;
        this.data = data;
    }
}
