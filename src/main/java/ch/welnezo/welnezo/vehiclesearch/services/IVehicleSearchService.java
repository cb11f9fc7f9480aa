/*
 * Reads and sets the persisted flag that records whether the search coach mark was shown.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

public interface IVehicleSearchService {
    boolean isCoachMaskDisplayed();

    void setCoachMaskDisplayed();
}
