/*
 * Builds the gallery's Dagger graph for the one vehicle id in the intent and injects the activity.
 * A missing "extra.vehicleId" passes id 0 to the module.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.gallery;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.topvehicles.gallery.DaggerTopVehicleGalleryComponent;
import ch.welnezo.welnezo.injection.topvehicles.gallery.TopVehicleGalleryModule;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;

/**
 * Full-screen gallery of the top vehicle of extra "extra.vehicleId"; opened from the older
 * top-vehicle detail only.
 */
public class TopVehicleGalleryActivity extends VehicleGalleryActivity {

    @Override
    protected void createViewModel() {
        // The application must be App, because its component is the parent of this graph and the
        // cast fails otherwise.
        DaggerTopVehicleGalleryComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .topVehicleGalleryModule(new TopVehicleGalleryModule(getIntent().getIntExtra("extra.vehicleId", 0)))
                .build()
                .inject(this);
    }
}
