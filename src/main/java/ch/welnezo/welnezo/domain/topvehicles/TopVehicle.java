package ch.welnezo.welnezo.domain.topvehicles;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/**
 * A promoted vehicle shown above search results.
 */
public class TopVehicle extends Vehicle {
    public String logo;
    public String thumbnail;
    public int slotId;
    public int index;
}
