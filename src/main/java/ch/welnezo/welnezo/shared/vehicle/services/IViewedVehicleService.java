package ch.welnezo.welnezo.shared.vehicle.services;

/**
 * Remembers which vehicles the user has opened.
 */
public interface IViewedVehicleService {
    void setVehicleViewed(int vehicleId);

    boolean isVehicleViewed(int vehicleId);
}
