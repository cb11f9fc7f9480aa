/*
 * Declares the injection entry point that supplies the dealer-page vehicle gallery activity.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.vehiclegallery.controllers.DealerPageVehicleGalleryActivity;

public interface DealerPageVehicleGalleryComponent {
    void inject(DealerPageVehicleGalleryActivity activity);
}
