/*
 * Vehicle list tracking extended with the dealer page's sort event and account-keyed view events
 * for vehicles and contact.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;

public interface IDealerPageTrackingService extends IVehicleListTrackingService {
    void eventSorting(String value);

    void eventViewVehicle(int accountId);

    void eventViewContact(int accountId);
}
