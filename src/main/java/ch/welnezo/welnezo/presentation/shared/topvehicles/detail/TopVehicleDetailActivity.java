/*
 * Builds the Dagger graph for a pager of top vehicles from intent extras, and opens the top
 * vehicle gallery from a page. createViewModel puts the id list and the big image flag into the
 * module and injects this activity. Paging, tracking and the other taps come from
 * VehicleDetailRecyclerViewActivity.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.topvehicles.detail.DaggerTopVehicleDetailComponent;
import ch.welnezo.welnezo.injection.topvehicles.detail.TopVehicleDetailModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;

import java.util.ArrayList;

/**
 * Older detail screen paging through the top vehicles of extra "extra.vehicleIds". Nothing in the
 * app opens it now: the top-vehicle strip opens the newer vehicle detail.
 */
public class TopVehicleDetailActivity extends VehicleDetailRecyclerViewActivity<TopVehicleDetailViewModel> {

    /**
     * Callers must put an ArrayList of Integer ids under this key, because it is read with
     * getIntegerArrayListExtra.
     */
    public static final String EXTRA_VEHICLE_IDS = "extra.vehicleIds";

    @Override
    protected void createViewModel() {
        // A missing extra gives null, which the builder replaces with an empty list so the module
        // never gets null. An absent "extra.bigImage" counts as true.
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra(EXTRA_VEHICLE_IDS);
        DaggerTopVehicleDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .topVehicleDetailModule(new TopVehicleDetailModule(ids != null ? ids : new ArrayList<>(),
                        getIntent().getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
    }

    @Override
    public void onOpenFullGallery(@NonNull VehicleDetailUiModel uiModel, int position) {
        // super lets the view model record the gallery opening before the gallery starts. The
        // gallery reads the same "extra.vehicleId" key and also gets the tapped image position.
        super.onOpenFullGallery(uiModel, position);
        startActivity(new Intent(this, TopVehicleGalleryActivity.class)
                .putExtra("extra.vehicleId", uiModel.id)
                .putExtra("extra.imagePosition", position));
    }
}
