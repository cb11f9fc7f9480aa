/*
 * Drives the detail pager for a vehicle search result and opens the follow-up screens for
 * alternatives, gallery, equipment and feedback. Each of these screens receives the query string
 * this activity was started with, so it can reach the same result list. createViewModel builds the
 * view model from the application's result component, chosen by that query string, so
 * EXTRA_QUERY_STRING must be in the launching intent's extras. Each time a detail page finishes
 * loading, alternatives for that vehicle are requested. Only one such request is held at a time;
 * it is dropped on the next load and in onDestroy.
 */
package ch.welnezo.welnezo.vehicleresult.detail.controllers;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ActivityTransitionUtil;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.views.VehicleDetailViewHolder;
import ch.welnezo.welnezo.shared.vehicle.views.VehicleAlternativeViewHolder;
import ch.welnezo.welnezo.vehiclealternative.controllers.VehicleAlternativeActivity;
import ch.welnezo.welnezo.vehicleresult.detail.models.IVehicleResultDetailViewModel;
import ch.welnezo.welnezo.vehicleresult.detail.services.DaggerVehicleResultDetailComponent;
import ch.welnezo.welnezo.vehicleresult.detail.services.VehicleDetailModule;
import ch.welnezo.welnezo.vehicleresult.equipment.controllers.VehicleResultEquipmentActivity;
import ch.welnezo.welnezo.vehicleresult.gallery.controllers.VehicleResultGalleryActivity;

import rx.Subscription;

public class VehicleResultDetailActivity extends VehicleDetailActivity<IVehicleResultDetailViewModel> {

    /**
     * Intent extra key for the search query string. It is read in createViewModel and copied under
     * the same key to the gallery and equipment screens, but under "extra.queryString" to the
     * alternative screen.
     */
    public static final String EXTRA_QUERY_STRING = "__extra__query_string__";

    /**
     * Pending alternatives request for the page that loaded most recently. It is null when no
     * request is running or the dealer page is inactive.
     */
    private Subscription mVehicleAlternativeSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing before the base teardown keeps a late response from calling
        // bindAlternatives on a destroyed screen.
        if (mVehicleAlternativeSubscription != null && !mVehicleAlternativeSubscription.isUnsubscribed()) {
            mVehicleAlternativeSubscription.unsubscribe();
        }
        mVehicleAlternativeSubscription = null;
        super.onDestroy();
    }

    @Override
    public void onOpenAlternative(IVehicleDetailItemViewModel vehicle, VehicleAlternativeViewHolder holder,  int vehiclePos) {
        mViewModel.openAlternative(holder.viewModel.getAlternativeVehicle(), vehiclePos);
        setShouldBeTracked(true);

        Intent intent = new Intent(this, VehicleAlternativeActivity.class);
        // The alternative screen uses its own "extra.*" keys, not EXTRA_QUERY_STRING.
        intent.putExtra("extra.vehiclePosition", vehiclePos);
        intent.putExtra("extra.vehicleId", vehicle.vehicle().id);
        intent.putExtra("extra.queryString", getIntent().getExtras().getString(EXTRA_QUERY_STRING));
        // The tapped holder is passed along so the transition can start from that list view.
        ActivityTransitionUtil.startDetailFromListingView(this, intent, holder);
    }

    @Override
    public void onCurrentDetailLoaded(@NonNull VehicleDetailViewHolder holder) {
        super.onCurrentDetailLoaded(holder);

        final IVehicleDetailItemViewModel vehicle = holder.viewModel();

        // A response for a page the user has already swiped past is no longer wanted, so it is
        // cancelled before a new request is made.
        if (mVehicleAlternativeSubscription != null && !mVehicleAlternativeSubscription.isUnsubscribed()) {
            mVehicleAlternativeSubscription.unsubscribe();
        }
        mVehicleAlternativeSubscription = null;

        // Alternatives are requested only for vehicles with an active dealer page; for the others
        // the field stays null.
        if (vehicle.hasActiveDealerPage()) {
            mVehicleAlternativeSubscription = mViewModel
                    .getAlternatives(vehicle.vehicle().id)
                    .compose(new RxUtil.IOTransformer<>())
                    .subscribe(new OnNextSubscriber<>(vehicles -> {
                        // The id captured when the page loaded is compared with the page shown
                        // now. If the user has moved to another vehicle, the list is dropped
                        // instead of being bound to the wrong page.
                        if (getCurrentItem() != null
                                && getCurrentItem().viewModel() != null
                                && vehicle.vehicle().id == getCurrentItem().viewModel().vehicle().id) { //paranoid we make sure that we still display the correct vehicle
                            getCurrentItem().bindAlternatives(vehicles);
                        }
                    }));
        }
    }

    @Override
    public void onOpenFullGallery(IVehicleDetailItemViewModel vehicle, int imagePosition) {
        mViewModel.openGallery(vehicle);
        Intent intent = new Intent(this, VehicleResultGalleryActivity.class);
        intent.putExtra("extra.imagePosition", imagePosition);
        // The gallery gets the pager position under "__extra__vehicle_position__", while the
        // equipment screen uses "__extra__position__".
        intent.putExtra("__extra__vehicle_position__", getCurrentPosition());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getExtras().getString(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(IVehicleDetailItemViewModel vehicle) {
        super.onOpenEquipment(vehicle);
        Intent intent = new Intent(this, VehicleResultEquipmentActivity.class);
        intent.putExtra("__extra__position__", getCurrentPosition());
        intent.putExtra(EXTRA_QUERY_STRING, getIntent().getExtras().getString(EXTRA_QUERY_STRING));
        startActivity(intent);
    }

    @Override
    protected void createViewModel() {
        // The query string selects the application-level result component, so this view model
        // works on the same result set as the screen that launched it. A missing "extra.bigImage"
        // reads as false, since Bundle.getBoolean defaults to false. inject(this) fills mViewModel
        // and the image loader.
        DaggerVehicleResultDetailComponent.builder()
                .vehicleResultComponent(((App) getApplication()).getVehicleResultComponent(getIntent().getExtras().getString(EXTRA_QUERY_STRING)))
                .vehicleDetailModule(new VehicleDetailModule(getIntent().getExtras().getBoolean("extra.bigImage")))
                .build()
                .inject(this);
    }

    @Override
    protected void onExecuteAction(int action) {
        // Action 20 opens the feedback screen with configuration value 6; every other action goes
        // to the base class.
        switch(action) {
            case 20:
                Intent intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra("extra.activityConfigurations", 6);
                startActivity(intent);
                break;
            default:
                super.onExecuteAction(action);
        }
    }
}
