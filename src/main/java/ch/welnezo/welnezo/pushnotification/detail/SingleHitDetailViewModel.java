/*
 * Detail view model for a push notification's single hit; it adds nothing to its base.
 */
package ch.welnezo.welnezo.pushnotification.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface SingleHitDetailViewModel extends VehicleDetailRecyclerViewModel {
}
