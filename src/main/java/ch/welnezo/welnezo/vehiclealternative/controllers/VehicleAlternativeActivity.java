/*
 * Detail screen for one alternative vehicle. Its view model is built through Dagger from the
 * intent extras: vehicle id, position, query string and big-image flag. Opening the gallery or the
 * equipment screen starts another activity. That activity gets the current position, the parent
 * vehicle id from the view model and the same query string, so it can look up the same
 * alternatives again.
 */
package ch.welnezo.welnezo.vehiclealternative.controllers;

import android.content.Intent;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.vehiclealternative.equipment.controllers.VehicleAlternativeEquipmentActivity;
import ch.welnezo.welnezo.vehiclealternative.gallery.controllers.VehicleAlternativeGalleryActivity;
import ch.welnezo.welnezo.vehiclealternative.models.IVehicleAlternativeViewModel;
import ch.welnezo.welnezo.vehiclealternative.services.AlternativeModule;
import ch.welnezo.welnezo.vehiclealternative.services.DaggerVehicleAlternativeComponent;

/**
 * Detail activity of an alternative vehicle
 */
public class VehicleAlternativeActivity extends VehicleDetailActivity<IVehicleAlternativeViewModel> {
    /**
     * Extra key for vehicle id
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    /**
     * Extra key for query string
     */
    public static final String EXTRA_QUERY_STRING = "extra.queryString";

    /**
     * Extra key for big image support
     */
    public static final String EXTRA_BIG_IMAGE_SIZE = "extra.bigImage";

    @Override
    protected void createViewModel() {
        // Missing extras fall back to id 0, position 0, a null query string and big images
        // enabled. inject sets mViewModel and the image loader, so they exist only after this
        // runs.
        DaggerVehicleAlternativeComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .alternativeModule(new AlternativeModule(
                        getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0),
                        getIntent().getIntExtra("extra.vehiclePosition", 0),
                        getIntent().getStringExtra(EXTRA_QUERY_STRING),
                        getIntent().getBooleanExtra(EXTRA_BIG_IMAGE_SIZE, true)))
                .build()
                .inject(this);
    }

    @Override
    public void onOpenFullGallery(IVehicleDetailItemViewModel vehicle, int imagePosition) {
        // The gallery opening is reported to the view model before the new activity starts.
        mViewModel.openGallery(vehicle);

        Intent intent = new Intent(this, VehicleAlternativeGalleryActivity.class);
        intent.putExtra("extra.imagePosition", imagePosition);
        intent.putExtra("extra.position", getCurrentPosition());
        // This passes the parent vehicle's id, not the alternative's, together with the position.
        // The target activity then has to resolve the alternative from both.
        intent.putExtra(EXTRA_VEHICLE_ID, mViewModel.getParentVehicleId());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getStringExtra(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(IVehicleDetailItemViewModel vehicle) {
        // The base handling runs first, then the alternative-specific equipment screen is opened
        // with the same keys as the gallery.
        super.onOpenEquipment(vehicle);
        Intent intent = new Intent(this, VehicleAlternativeEquipmentActivity.class);
        intent.putExtra("extra.position", getCurrentPosition());
        intent.putExtra(EXTRA_VEHICLE_ID, mViewModel.getParentVehicleId());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getStringExtra(EXTRA_QUERY_STRING));
        startActivity(intent);
    }
}
