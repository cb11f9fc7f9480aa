/*
 * Activity-scoped Dagger component that builds its graph from VehicleResultListModule plus the
 * bindings exposed by the parent VehicleResultComponent, and injects the fields of the result list
 * activity.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.vehicleresult.list.controllers.VehicleResultListActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {VehicleResultListModule.class}, dependencies = VehicleResultComponent.class)
public interface VehicleResultListComponent {
    void inject(VehicleResultListActivity vehicleResultListActivity);
}
