/*
 * Activity-scoped Dagger component that injects the result detail activity from
 * VehicleDetailModule and VehicleModule, taking further bindings from the VehicleResultComponent
 * it depends on.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleModule;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {VehicleDetailModule.class, VehicleModule.class}, dependencies = VehicleResultComponent.class)
public interface VehicleResultDetailComponent {
    void inject(VehicleResultDetailActivity vehicleResultDetailActivity);
}
