/*
 * Records that a last search was run again or deleted.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

public interface IDealerLastSearchTrackingService {
    void trackExecute();

    void trackDelete();
}
