package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface IDealerPageTrackingService extends ITrackingService {
    void eventSwipeImageWithinCardView(Vehicle vehicle);

    void eventOpenDetail(Vehicle vehicle);

    void eventTryAddFavorite(Vehicle vehicle);

    void eventAddFavorite(Vehicle vehicle);

    void eventRemoveFavorite(Vehicle vehicle);

    void eventClickedInsurance();

    void eventSorting(String value);

    void eventViewVehicle(int accountId);

    void eventViewContact(int accountId);
}
