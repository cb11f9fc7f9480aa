/*
 * Shows a single vehicle opened from a push notification, reusing VehicleDetailActivity's detail
 * pages. createViewModel reads the vehicle id from the launch intent and builds a Dagger component
 * that injects the view model. Each time a detail page becomes current, any pending alternatives
 * request is cancelled. A new request starts only for vehicles with an active dealer page, and its
 * result is bound only if the same vehicle is still shown. The one subscription field is shared by
 * onCurrentDetailLoaded and onDestroy. The gallery and equipment actions open their own activities
 * and pass the vehicle id.
 */
package ch.welnezo.welnezo.pushnotification.detail.controllers;

import android.content.Intent;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.pushnotification.detail.models.ISingleHitDetailViewModel;
import ch.welnezo.welnezo.pushnotification.detail.services.DaggerSingleHitDetailComponent;
import ch.welnezo.welnezo.pushnotification.detail.services.SingleHitDetailModule;
import ch.welnezo.welnezo.pushnotification.equipment.controllers.VehicleHitEquipmentActivity;
import ch.welnezo.welnezo.pushnotification.gallery.controllers.VehicleHitGalleryActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;
import ch.welnezo.welnezo.shared.vehicle.detail.views.VehicleDetailViewHolder;

import rx.Subscription;

public class SingleHitDetailActivity extends VehicleDetailActivity<ISingleHitDetailViewModel> {

    /**
     * The launcher must put the vehicle id here as an int. Bundle.getInt returns 0 when the key is
     * missing.
     */
    public static final String EXTRA_VEHICLE_ID = "extra.vehicleId";

    /**
     * Holds at most one in-flight alternatives request. It is null when nothing is pending.
     */
    private Subscription mVehicleAlternativeSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribes before the activity is torn down so the alternatives callback never binds
        // into a destroyed page.
        if (mVehicleAlternativeSubscription != null && !mVehicleAlternativeSubscription.isUnsubscribed()) {
            mVehicleAlternativeSubscription.unsubscribe();
        }

        mVehicleAlternativeSubscription = null;

        super.onDestroy();
    }

    @Override
    public void onCurrentDetailLoaded(@NonNull VehicleDetailViewHolder holder) {
        super.onCurrentDetailLoaded(holder);

        // Captured so that the callback below can compare the vehicle that started the request
        // with the one shown when the result arrives.
        IVehicleDetailItemViewModel itemViewModel = holder.viewModel();

        // If there is a subscription ongoing when we changed the item, then cancel it and make sure the result
        // is not being handled later on.
        if (mVehicleAlternativeSubscription != null && !mVehicleAlternativeSubscription.isUnsubscribed()) {
            mVehicleAlternativeSubscription.unsubscribe();
        }
        mVehicleAlternativeSubscription = null;

        // Vehicles without an active dealer page do not request alternatives, so the subscription
        // stays null for them.
        if (itemViewModel.hasActiveDealerPage()) {
            mVehicleAlternativeSubscription = mViewModel.getAlternatives(itemViewModel.getId())
                    .compose(new RxUtil.IOTransformer<>())
                    .subscribe(new OnNextSubscriber<>(alternatives -> {
                        // Drops results for a vehicle that is no longer shown. For example, if
                        // vehicle 5 starts the request and the current item now shows vehicle 7,
                        // the ids differ and nothing is bound. The null checks cover a moment when
                        // no page or view model is current.
                        if (getCurrentItem() != null &&
                                getCurrentItem().viewModel() != null &&
                                itemViewModel.vehicle().id == getCurrentItem().viewModel().vehicle().id) {
                            getCurrentItem().bindAlternatives(alternatives);
                        }
                    }));
        }
    }

    @Override
    public void onOpenFullGallery(IVehicleDetailItemViewModel itemViewModel, int selectedImage) {
        // The view model is told first, and then the gallery activity is started.
        mViewModel.openGallery(itemViewModel);
        Intent galleryIntent = new Intent(this, VehicleHitGalleryActivity.class);
        // The literal key has the same value as EXTRA_VEHICLE_ID. The selected image index travels
        // alongside it.
        galleryIntent.putExtra("extra.vehicleId", itemViewModel.getId());
        galleryIntent.putExtra("extra.imagePosition", selectedImage);
        startActivity(galleryIntent);
    }

    @Override
    public void onOpenEquipment(IVehicleDetailItemViewModel itemViewModel) {
        // Lets the base class handle opening the equipment first, then starts this flow's own
        // equipment screen for the same vehicle id.
        super.onOpenEquipment(itemViewModel);

        Intent equipmentIntent = new Intent(this, VehicleHitEquipmentActivity.class);
        equipmentIntent.putExtra("extra.vehicleId", itemViewModel.getId());
        startActivity(equipmentIntent);
    }

    @Override
    protected void createViewModel() {
        // Needs the application to be App, for its shared component, and the intent to carry
        // extras, because getExtras is dereferenced directly. Calling inject fills the mViewModel
        // field that the other methods use.
        DaggerSingleHitDetailComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .singleHitDetailModule(new SingleHitDetailModule(getIntent().getExtras()
                        .getInt(EXTRA_VEHICLE_ID)))
                .build().inject(this);
    }
}
