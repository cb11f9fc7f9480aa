/*
 * Implemented by VehicleViewModel, which builds each value from one Vehicle. The size passed to
 * getImages goes unchanged into every image URL it returns.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.util.List;

/**
 * A vehicle with its texts formatted for display.
 */
public interface IVehicleViewModel {
    Vehicle vehicle();

    List<String> getImages(String size);

    String getFormattedKm();

    String getFormattedPrice();

    String getFormattedPriceOriginal();

    String getFormattedBatteryPrice();

    String getFormattedVehicleInfo();

    boolean isNewCar();

    boolean isNewFlagExpires();
}
