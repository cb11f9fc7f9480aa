package ch.welnezo.welnezo.vehiclefavorite.detail.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.vehiclefavorites.DaggerVehicleFavoriteDetailComponent;
import ch.welnezo.welnezo.injection.vehiclefavorites.VehicleFavoriteDetailModule;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels.VehicleFavoriteDetailViewModel;

/**
 * Older detail screen that pages through the user's favourites. Nothing in the app opens it now:
 * the favourites list opens the newer vehicle detail.
 */
public class VehicleFavoriteDetailActivity extends VehicleDetailRecyclerViewActivity<VehicleFavoriteDetailViewModel> {

    @Override
    protected void createViewModel() {
        DaggerVehicleFavoriteDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleFavoriteDetailModule(new VehicleFavoriteDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
    }
}
