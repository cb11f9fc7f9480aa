package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels;

/** A yes/no fact of the vehicle (accident-free, MFK...). */
public class VehicleProperty extends EditingVehicleDataDetailUiModel.Checkable {
    public VehicleProperty(int id, String title, boolean isChecked) {
        super(id, title, isChecked);
    }
}
