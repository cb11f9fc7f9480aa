package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/**
 * Tracking of the events of a vehicle card in a list.
 */
public interface IVehicleListTrackingService extends ITrackingService {
    void eventSwipeImageWithinCardView(Vehicle vehicle);

    void eventOpenDetail(Vehicle vehicle);

    void eventTryAddFavorite(Vehicle vehicle);

    void eventAddFavorite(Vehicle vehicle);

    void eventRemoveFavorite(Vehicle vehicle);

    void eventClickedInsurance();
}
