/*
 * Shows the images of one vehicle from a search result list on the shared gallery screen.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;
import ch.welnezo.welnezo.vehicleresult.detail.VehicleResultDetailActivity;
import ch.welnezo.welnezo.vehicleresult.gallery.services.DaggerVehicleResultGalleryComponent;
import ch.welnezo.welnezo.vehicleresult.gallery.services.VehicleResultGalleryModule;

/**
 * Images of the vehicle at "__extra__vehicle_position__" of the result list of EXTRA_QUERY_STRING.
 */
public class VehicleResultGalleryActivity extends VehicleGalleryActivity {

    @Override
    protected void createViewModel() {
        // The query string picks the App's VehicleResultComponent for that result list. The
        // position comes from its own extra key and falls back to 0, the first result, when
        // missing.
        DaggerVehicleResultGalleryComponent.builder()
                .vehicleResultComponent(((App) getApplication()).getVehicleResultComponent(
                        getIntent().getStringExtra(VehicleResultDetailActivity.EXTRA_QUERY_STRING)))
                .vehicleResultGalleryModule(new VehicleResultGalleryModule(getIntent().getIntExtra("__extra__vehicle_position__", 0)))
                .build()
                .inject(this);
    }
}
