package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

/**
 * View model of the older top-vehicle detail screen.
 */
public interface TopVehicleDetailViewModel extends VehicleDetailRecyclerViewModel {
}
