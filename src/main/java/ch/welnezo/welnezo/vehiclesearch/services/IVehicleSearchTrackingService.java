/*
 * Adds tracking of the switch to the last-searches tab on top of the general tracking contract.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IVehicleSearchTrackingService extends ITrackingService {
    void trackLastSearchesTab();
}
