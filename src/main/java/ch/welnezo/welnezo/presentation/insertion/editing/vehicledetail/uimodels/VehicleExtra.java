/*
 * Its id is matched against the vehicle's extras list, never against its properties.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels;

/** An extra of the vehicle. */
public class VehicleExtra extends EditingVehicleDataDetailUiModel.Checkable {
    public VehicleExtra(int id, String title, boolean isChecked) {
        super(id, title, isChecked);
    }
}
