/*
 * Marker type over the vehicle detail recycler view model; it adds no members.
 */
package ch.welnezo.welnezo.presentation.notifications.detail.viewmodels;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface NotificationHitDetailViewModel extends VehicleDetailRecyclerViewModel {
}
