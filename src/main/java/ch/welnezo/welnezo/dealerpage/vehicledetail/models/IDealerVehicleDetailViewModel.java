/*
 * Combines the subscription, vehicle detail and load-more contracts into the single type the
 * dealer detail activity is parameterised with.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailLoadingMoreViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailViewModel;

public interface IDealerVehicleDetailViewModel extends ISubscriptionViewModel, IVehicleDetailViewModel, IVehicleDetailLoadingMoreViewModel {
}
