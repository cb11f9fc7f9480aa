package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.Locale;

/** Image addresses and display texts of a vehicle. */
public final class VehicleUtil {

    private VehicleUtil() {
    }

    /** host "h", path "a.jpg" and size "300x2048/3/90" give "h/-/?300x2048/3/90/a.jpg". */
    public static String buildImageUrl(String host, String relativePath, String size) {
        return String.format("%s/-/?%s/%s", host, size, relativePath);
    }

    /** The first registration as "MM.yyyy", or the not-available text when the vehicle has none. */
    public static String formattedRegDate(Vehicle vehicle, ILocalizationService localizationService) {
        return vehicle.firstRegYear > 0
                ? String.format(Locale.US, "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)
                : localizationService.localize("vehicle.properties.notavailable");
    }
}
