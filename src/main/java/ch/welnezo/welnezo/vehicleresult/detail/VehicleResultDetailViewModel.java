/*
 * Type for the result detail view model; adds no members to its parent.
 */
package ch.welnezo.welnezo.vehicleresult.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleResultDetailViewModel extends VehicleDetailRecyclerViewModel {
}
