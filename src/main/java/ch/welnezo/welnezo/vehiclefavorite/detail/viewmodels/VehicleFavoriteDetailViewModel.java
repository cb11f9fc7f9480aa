/*
 * Type for the favourites detail view model; it adds no members to VehicleDetailRecyclerViewModel.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleFavoriteDetailViewModel extends VehicleDetailRecyclerViewModel {
}
