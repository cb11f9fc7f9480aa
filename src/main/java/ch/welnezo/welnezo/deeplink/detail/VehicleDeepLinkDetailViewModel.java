/*
 * Marker type for the linked-vehicle detail view model; it adds no members.
 */
package ch.welnezo.welnezo.deeplink.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleDeepLinkDetailViewModel extends VehicleDetailRecyclerViewModel {
}
