package ch.welnezo.welnezo.presentation.notifications.detail;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.injection.notifications.detail.DaggerNotificationHitDetailComponent;
import ch.welnezo.welnezo.injection.notifications.detail.NotificationHitDetailModule;
import ch.welnezo.welnezo.presentation.notifications.detail.viewmodels.NotificationHitDetailViewModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;

/**
 * Older detail screen that pages through the stored notification hits, opened from the older hits
 * screen. Nothing in the app opens it now: the hits tab opens the newer vehicle detail.
 */
public class NotificationHitDetailActivity extends VehicleDetailRecyclerViewActivity<NotificationHitDetailViewModel> {

    @Override
    protected void createViewModel() {
        DaggerNotificationHitDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .notificationHitDetailModule(new NotificationHitDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
    }
}
