/*
 * Injects the alternative detail activity; built through DaggerVehicleAlternativeComponent's
 * builder.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeActivity;

public interface VehicleAlternativeComponent {
    void inject(VehicleAlternativeActivity activity);
}
