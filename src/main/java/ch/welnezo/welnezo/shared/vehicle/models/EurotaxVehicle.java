package ch.welnezo.welnezo.shared.vehicle.models;

/**
 * A vehicle variant of the Eurotax catalogue offered when selling.
 */
public class EurotaxVehicle {
    public int providerVehicleId;
    public String version;
    public String hp;
    public String doors;
    public Item make;
    public Item transmissionType;
    public Item fuelType;

    public static class Item {
        public int id;
        public String text;
    }
}
