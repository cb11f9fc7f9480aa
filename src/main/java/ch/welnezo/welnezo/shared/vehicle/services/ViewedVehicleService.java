/*
 * Records and checks opened vehicles by delegating to ViewedVehicleStore. Whichever method runs
 * first triggers the store's one-time load from persistent data.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

public class ViewedVehicleService implements IViewedVehicleService {
    private final ViewedVehicleStore mStore;

    public ViewedVehicleService(ViewedVehicleStore store) {
        mStore = store;
    }

    @Override
    public void setVehicleViewed(int vehicleId) {
        mStore.add(vehicleId);
    }

    @Override
    public boolean isVehicleViewed(int vehicleId) {
        // Checks the store's in-memory set directly, so no data-store read happens after the first
        // load.
        return mStore.ids().contains(vehicleId);
    }
}
