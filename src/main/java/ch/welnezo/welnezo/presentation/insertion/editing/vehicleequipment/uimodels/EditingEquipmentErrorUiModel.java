package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels;

/** A failed load or save of an equipment page, with the text to show. */
public class EditingEquipmentErrorUiModel extends RuntimeException {
    public EditingEquipmentErrorUiModel(String message) {
        super(message);
    }
}
