/*
 * Passes the coach mark flag straight through to VehicleSearchStore, which persists it and catches
 * storage errors.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

public class VehicleSearchService implements IVehicleSearchService {

    private final VehicleSearchStore mStore;

    public VehicleSearchService(VehicleSearchStore store) {
        mStore = store;
    }

    @Override
    public boolean isCoachMaskDisplayed() {
        return mStore.isCoachMaskDisplayed();
    }

    @Override
    public void setCoachMaskDisplayed() {
        mStore.setCoachMaskDisplayed();
    }
}
