/*
 * Declares one member-injection entry point that takes the vehicle favorite list fragment.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListFragment;

public interface VehicleFavoriteListComponent {
    void inject(VehicleFavoriteListFragment fragment);
}
