/*
 * Declares the injection entry point that supplies a DealerPageVehicleDetailActivity with its
 * dependencies.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.dealerpage.vehicledetail.DealerPageVehicleDetailActivity;

public interface DealerPageVehicleDetailComponent {
    void inject(DealerPageVehicleDetailActivity activity);
}
