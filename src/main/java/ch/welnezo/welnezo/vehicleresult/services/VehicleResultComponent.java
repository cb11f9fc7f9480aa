/*
 * Dagger component that adds the vehicle result service to the shared component's bindings.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public interface VehicleResultComponent extends AutoScout24Component {
    IVehicleResultService vehicleResultService();
}
