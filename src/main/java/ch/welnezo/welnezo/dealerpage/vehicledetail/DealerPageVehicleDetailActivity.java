/*
 * Builds its view model through a detail component that depends on the shared dealer page
 * component for the intent's account id, and releases that shared component when destroyed. The
 * big-image flag also comes from the intent and defaults to true.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil;
import ch.welnezo.welnezo.dealerpage.vehicledetail.services.DaggerDealerPageVehicleDetailComponent;
import ch.welnezo.welnezo.dealerpage.vehicledetail.services.DealerPageVehicleDetailModule;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.VehicleDetailRecyclerViewActivity;

/**
 * Older detail screen that pages through a dealer's vehicles. Nothing in the app opens it now:
 * the dealer page opens the newer vehicle detail.
 */
public class DealerPageVehicleDetailActivity extends VehicleDetailRecyclerViewActivity<DealerVehicleDetailViewModel> {
    /**
     * Intent key for the dealer account; when the extra is missing, account 0 is used.
     */
    public static final String EXTRA_ACCOUNT_ID = "extra.accountId";

    @Override
    protected void createViewModel() {
        DaggerDealerPageVehicleDetailComponent.builder()
                .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(getIntent().getIntExtra(EXTRA_ACCOUNT_ID, 0),
                        ((App) getApplication()).getAS24Component()))
                .dealerPageVehicleDetailModule(new DealerPageVehicleDetailModule(getIntent().getBooleanExtra("extra.bigImage", true)))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Once released, the next request builds a new main component,
        // even for the same account.
        DealerPageUtil.releaseDealerPageComponent();
    }
}
