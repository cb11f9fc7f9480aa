package ch.welnezo.welnezo.deeplink.detail;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.deeplink.detail.injection.DaggerVehicleDeepLinkDetailComponent;
import ch.welnezo.welnezo.deeplink.detail.injection.VehicleDeepLinkDetailModule;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;

/**
 * Older detail screen of one linked vehicle. Nothing in the app opens it now: deep links open the
 * newer vehicle detail.
 */
public class VehicleDeepLinkDetailActivity extends VehicleDetailRecyclerViewActivity<VehicleDeepLinkDetailViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        DaggerVehicleDeepLinkDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .vehicleDeepLinkDetailModule(new VehicleDeepLinkDetailModule(getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0)))
                .build()
                .inject(this);
    }
}
