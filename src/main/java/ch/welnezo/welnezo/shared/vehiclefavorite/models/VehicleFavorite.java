package ch.welnezo.welnezo.shared.vehiclefavorite.models;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.Date;

/**
 * A favourite: the vehicle and when it was added or changed.
 */
public class VehicleFavorite {
    public Vehicle vehicle;
    public Date dateModified;

    public VehicleFavorite() {
    }

    public VehicleFavorite(Vehicle vehicle, Date dateModified) {
        this.vehicle = vehicle;
        this.dateModified = dateModified;
    }
}
