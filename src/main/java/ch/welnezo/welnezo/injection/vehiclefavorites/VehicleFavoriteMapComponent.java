/*
 * Declares one member-injection entry point that takes the vehicle favorite map activity.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity;

public interface VehicleFavoriteMapComponent {
    void inject(VehicleFavoriteMapActivity activity);
}
