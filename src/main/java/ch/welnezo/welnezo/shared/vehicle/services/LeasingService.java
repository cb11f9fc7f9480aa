/*
 * Serves a vehicle's leasing offer from the store when present and only calls the API on a miss.
 * Each non-null API result is written into the store as it passes through, so the next request for
 * the same id is answered without a network call.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

import rx.Observable;

public class LeasingService implements ILeasingService {
    private final IVehicleApiService mApiService;
    private final ILeasingStore mStore;

    public LeasingService(IVehicleApiService apiService, ILeasingStore store) {
        mApiService = apiService;
        mStore = store;
    }

    @Override
    public Observable<Leasing> getLeasing(int vehicleId) {
        Leasing cached = mStore.get(vehicleId);
        if (cached != null) {
            return Observable.just(cached);
        }
        // doOnNext fills the store only when the returned Observable is subscribed and emits. A
        // null result is not stored, so the next call asks the API again.
        return mApiService.getLeasing(vehicleId).doOnNext(leasing -> {
            if (leasing != null) mStore.put(vehicleId, leasing);
        });
    }
}
