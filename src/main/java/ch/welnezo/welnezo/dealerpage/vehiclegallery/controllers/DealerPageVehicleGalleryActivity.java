/*
 * Builds the gallery's dependency graph from two intent extras and injects it into the inherited
 * gallery screen. The account id selects the dealer-page main component, and the position selects
 * the vehicle within the dealer's list. On destroy it releases the shared dealer-page component.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.dealerpage.services.DealerPageUtil;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.services.DaggerDealerPageVehicleGalleryComponent;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.services.DealerPageVehicleGalleryModule;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity;

/** Full-screen gallery of one of a dealer's vehicles, by its position in the dealer's list. */
public class DealerPageVehicleGalleryActivity extends VehicleGalleryActivity {

    @Override
    protected void createViewModel() {
        // A missing extra reads as 0, so an intent without a position shows the vehicle at index
        // 0.
        DaggerDealerPageVehicleGalleryComponent.builder()
                .dealerPageMainComponent(DealerPageUtil.getDealerPageMainComponent(getIntent().getIntExtra("extra.accountId", 0),
                        ((App) getApplication()).getAS24Component()))
                .dealerPageVehicleGalleryModule(new DealerPageVehicleGalleryModule(getIntent().getIntExtra("extra.position", 0)))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The release comes after the base teardown, so the component is dropped only once this
        // screen has finished with it.
        DealerPageUtil.releaseDealerPageComponent();
    }
}
