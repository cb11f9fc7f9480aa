package ch.welnezo.welnezo.pushnotification.detail;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;
import ch.welnezo.welnezo.pushnotification.detail.services.DaggerSingleHitDetailComponent;
import ch.welnezo.welnezo.pushnotification.detail.services.SingleHitDetailModule;

/**
 * Detail of the one vehicle of a push notification (extra.vehicleId). Nothing in the app opens it
 * now: notification hits open the newer vehicle detail.
 */
public class SingleHitDetailActivity extends VehicleDetailRecyclerViewActivity<SingleHitDetailViewModel> {

    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    @Override
    protected void createViewModel() {
        DaggerSingleHitDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .singleHitDetailModule(new SingleHitDetailModule(getIntent().getIntExtra(EXTRA_VEHICLE_ID, 0)))
                .build()
                .inject(this);
    }
}
