/*
 * Declares the tracking events of the insertion flow, one no-argument method per event, on top of
 * the shared ITrackingService contract.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IInsertionTrackingService extends ITrackingService {
    void startVehicleIdentification();

    void trackConfirmedRegistration();

    void startPriceEstimation();

    void startInsertion();

    void resolveVehicle();

    void registerSuccessfully();

    void openInsertionWebsite();

    void openLoginPage();

    void loginSuccessfully();
}
