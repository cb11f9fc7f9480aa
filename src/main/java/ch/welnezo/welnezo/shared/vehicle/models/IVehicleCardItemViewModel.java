package ch.welnezo.welnezo.shared.vehicle.models;

/**
 * One vehicle card of a list.
 */
public interface IVehicleCardItemViewModel {
    Vehicle vehicle();

    int vehicleId();

    boolean isFavorite();

    boolean isBigImageSize();

    String textOfName();

    String textOfPrice();

    String textOfInfo();
}
