/*
 * Names the dealer page's detail view model type and adds nothing to the shared recycler view
 * model.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface DealerVehicleDetailViewModel extends VehicleDetailRecyclerViewModel {
}
