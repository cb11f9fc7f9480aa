/*
 * Shows the equipment of one alternative by building its component from intent extras and letting
 * injection supply the view model.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehiclealternative.equipment.services.DaggerVehicleAlternativeEquipmentComponent;
import ch.welnezo.welnezo.vehiclealternative.equipment.services.VehicleAlternativeEquipmentModule;

/**
 * Equipment of the alternative at "extra.position" of the alternatives of "extra.vehicleId" for "extra.queryString".
 */
public class VehicleAlternativeEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    @Override
    protected void createViewModel() {
        // Missing int extras default to 0 and a missing query string to null; callers must set
        // "extra.position" for the index. Values go to the module in its constructor order: id,
        // query, position.
        DaggerVehicleAlternativeEquipmentComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleAlternativeEquipmentModule(new VehicleAlternativeEquipmentModule(getIntent().getIntExtra("extra.vehicleId", 0),
                        getIntent().getStringExtra("extra.queryString"), getIntent().getIntExtra("extra.position", 0)))
                .build()
                .inject(this);
    }
}
