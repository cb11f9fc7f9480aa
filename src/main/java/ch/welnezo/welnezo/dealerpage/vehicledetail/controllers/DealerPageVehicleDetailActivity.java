/*
 * Shows a pageable detail view of one dealer's vehicles and opens that dealer's gallery and
 * equipment screens. The account id it was started with is forwarded to each screen it opens, and
 * is also used to build its own dependency component. That component is released again when the
 * activity is destroyed.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.controllers;

import android.content.Intent;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil;
import ch.welnezo.welnezo.dealerpage.vehicledetail.models.IDealerVehicleDetailViewModel;
import ch.welnezo.welnezo.dealerpage.vehicledetail.services.DaggerDealerPageVehicleDetailComponent;
import ch.welnezo.welnezo.dealerpage.vehicledetail.services.DealerPageVehicleDetailModule;
import ch.welnezo.welnezo.dealerpage.vehicleequipment.controllers.DealerPageEquipmentActivity;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers.DealerPageVehicleGalleryActivity;
import ch.welnezo.welnezo.shared.vehicle.detail.controllers.VehicleDetailActivity;
import ch.welnezo.welnezo.shared.vehicle.detail.models.IVehicleDetailItemViewModel;

public class DealerPageVehicleDetailActivity extends VehicleDetailActivity<IDealerVehicleDetailViewModel> {
    /**
     * Intent extra key for the dealer account id. createViewModel reads it to pick the dealer page
     * component, and both open methods copy it into the next intent.
     */
    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";

    @Override
    public void onOpenFullGallery(IVehicleDetailItemViewModel item, int imagePosition) {
        // The view model is told about the item before the gallery activity starts. The intent
        // then carries the tapped image index and the current pager position.
        mViewModel.openGallery(item);
        final Intent intent = new Intent(this, DealerPageVehicleGalleryActivity.class);
        intent.putExtra("extra.imagePosition", imagePosition);
        intent.putExtra("extra.position", getCurrentPosition());
        // The same account id is passed on so the gallery screen can resolve the same dealer page
        // component as this one.
        intent.putExtra(EXTRA_ACCOUNT_ID, getIntent().getExtras().getInt(EXTRA_ACCOUNT_ID));
        startActivity(intent);
    }

    @Override
    public void onOpenEquipment(IVehicleDetailItemViewModel item) {
        // The base class handling runs first. This override only adds the launch of the
        // dealer-specific equipment screen, with the current position and account id.
        super.onOpenEquipment(item);
        final Intent intent = new Intent(this, DealerPageEquipmentActivity.class);
        intent.putExtra("extra.position", getCurrentPosition());
        intent.putExtra(EXTRA_ACCOUNT_ID, getIntent().getExtras().getInt(EXTRA_ACCOUNT_ID));
        startActivity(intent);
    }

    @Override
    protected void createViewModel() {
        // Builds the component from the account id and the app-wide component. The
        // "extra.bigImage" flag defaults to true when the intent lacks it. inject fills mViewModel
        // and the image loader.
        DaggerDealerPageVehicleDetailComponent.builder()
                .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(getIntent().getExtras()
                        .getInt(EXTRA_ACCOUNT_ID), ((App) getApplication()).getAS24Component()))
                .dealerPageVehicleDetailModule(new DealerPageVehicleDetailModule(getIntent()
                        .getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dealer page component only after the base class has finished its own
        // teardown.
        DealerPageUtil.releaseDealerPageComponent();
    }
}
