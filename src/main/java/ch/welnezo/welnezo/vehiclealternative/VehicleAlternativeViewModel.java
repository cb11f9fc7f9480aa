/*
 * Detail view model for one alternative, found by parent vehicle id, position among its
 * alternatives and search query.
 */
package ch.welnezo.welnezo.vehiclealternative;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleAlternativeViewModel extends VehicleDetailRecyclerViewModel {
    int getParentVehicleId();

    void initWith(int parentVehicleId, int position, String queryString);
}
