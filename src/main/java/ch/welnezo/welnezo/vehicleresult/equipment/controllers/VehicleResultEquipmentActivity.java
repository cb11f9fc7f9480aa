/*
 * Shows the equipment of one vehicle from a search result list, built on the shared equipment
 * screen.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.equipment.controllers.VehicleEquipmentActivity;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.equipment.services.DaggerVehicleResultEquipmentComponent;
import ch.welnezo.welnezo.vehicleresult.equipment.services.VehicleResultEquipmentModule;

/**
 * Equipment of the vehicle at "__extra__position__" of the result list of EXTRA_QUERY_STRING.
 */
public class VehicleResultEquipmentActivity extends VehicleEquipmentActivity<IVehicleEquipmentViewModel> {

    @Override
    protected void createViewModel() {
        // The App hands out a VehicleResultComponent for the query string, so this screen reads
        // the result list for that query. A missing position extra falls back to 0, the first
        // result.
        DaggerVehicleResultEquipmentComponent.builder()
                .vehicleResultComponent(((App) getApplication()).getVehicleResultComponent(
                        getIntent().getStringExtra(VehicleResultDetailActivity.EXTRA_QUERY_STRING)))
                .vehicleResultEquipmentModule(new VehicleResultEquipmentModule(getIntent().getIntExtra("__extra__position__", 0)))
                .build()
                .inject(this);
    }
}
