/*
 * Declares one member-injection entry point that takes the vehicle favorite detail activity.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.vehiclefavorite.detail.controllers.VehicleFavoriteDetailActivity;

public interface VehicleFavoriteDetailComponent {
    void inject(VehicleFavoriteDetailActivity activity);
}
