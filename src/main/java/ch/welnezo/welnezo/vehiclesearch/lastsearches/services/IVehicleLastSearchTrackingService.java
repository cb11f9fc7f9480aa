/*
 * Declares the tracking events for recent searches, each carrying the number of saved searches;
 * executing one also carries its start URI.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IVehicleLastSearchTrackingService extends ITrackingService {
    void executeSearch(int lastSearchCount, String startUri);
    void remove(int lastSearchCount);
    void removeAll(int lastSearchCount);
}
