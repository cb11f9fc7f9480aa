/*
 * Caches similar-vehicle lists per vehicle id in a SparseArray. A hit is returned at once; a miss
 * is fetched from the API and stored when it emits. releaseMemory and clear both empty the whole
 * cache.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import android.util.SparseArray;

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import rx.Observable;

public class VehicleAlternativeService implements IVehicleAlternativeService {
    private final IVehicleApiService mApiService;
    private final SparseArray<List<AlternativeVehicle>> mCache = new SparseArray<>();

    public VehicleAlternativeService(IVehicleApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId, String queryString) {
        List<AlternativeVehicle> cached = mCache.get(vehicleId);
        if (cached != null) {
            return Observable.just(cached);
        }
        // The API service turns null into an empty list, so empty lists are cached too. Only an id
        // with no entry leads to a request.
        return mApiService.getAlternatives(vehicleId).doOnNext(list -> mCache.put(vehicleId, list));
    }

    @Override
    public void releaseMemory() {
        mCache.clear();
    }

    @Override
    public void clear() {
        mCache.clear();
    }
}
