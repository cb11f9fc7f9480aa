/*
 * Activity-scoped component that injects the result equipment activity from
 * VehicleResultEquipmentModule. The result service and other shared bindings come from
 * VehicleResultComponent.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.services.VehicleResultComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {VehicleResultEquipmentModule.class}, dependencies = VehicleResultComponent.class)
public interface VehicleResultEquipmentComponent {
    void inject(VehicleResultEquipmentActivity vehicleResultEquipmentActivity);
}
