/*
 * Holds recent searches in memory and writes each change through to the data store service under
 * one module and key. The constructor loads the persisted array synchronously; afterwards every
 * read comes from the in-memory list.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class VehicleLastSearchStore implements IVehicleLastSearchStore {

    private static final String MODULE = "VehicleLastSearches";
    private static final String KEY_LAST_SEARCHES = "LastSearches";
    
    private final IDataStoreService mDataStoreService;
    /**
     * Can stay null if loading throws, which is why getCount and getAll check for null.
     */
    private List<VehicleLastSearch> mObjects;

    public VehicleLastSearchStore(IDataStoreService dataStoreService) {
        // After this, the constructor blocks until the load finishes; errors are swallowed into an
        // empty result and the returned value is ignored, since the load matters only for setting
        // mObjects.
        mDataStoreService = dataStoreService;

        // trigger initialization
        initialize().onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(new ArrayList<>());
    }

    @Override
    public int getCount() {
        return mObjects != null ? mObjects.size() : 0;
    }

    @Override
    public List<VehicleLastSearch> getAll() {
        // Returns a new list each time so callers can edit it without touching mObjects, though
        // the objects inside are shared.
        return mObjects != null ? new ArrayList<>(mObjects) : new ArrayList<>();
    }

    @Override
    public boolean store(List<VehicleLastSearch> searches) {
        try {
            // mObjects is replaced before the write, so it holds the new list even when false is
            // returned.
            mObjects = searches != null ? new ArrayList<>(searches) : new ArrayList<>();

            if (mObjects.isEmpty()) {
                mDataStoreService.remove(MODULE, KEY_LAST_SEARCHES);
            } else {
                VehicleLastSearch[] array = new VehicleLastSearch[mObjects.size()];
                mObjects.toArray(array);

                mDataStoreService.putArray(MODULE, KEY_LAST_SEARCHES, array);
            }

            return true;
        }
        catch (IOException e) {
            return false;
        }
    }

    @Override
    public int removeAll() {
        int removed = mObjects.size();

        if (removed > 0) {
            try {
                mDataStoreService.remove(MODULE, KEY_LAST_SEARCHES);
                // Cleared only after the key is removed, so on IOException the in-memory list is
                // kept and 0 is returned.
                mObjects.clear();
            } catch (IOException ex) {
                Timber.e(ex, ex.getLocalizedMessage());

                return 0;
            }
        }

        return removed;
    }

    private Observable<List<VehicleLastSearch>> initialize() {
        return Observable.fromCallable(() -> {
            if (mDataStoreService.exists(MODULE, KEY_LAST_SEARCHES)) {
                VehicleLastSearch[] array = mDataStoreService.getArray(MODULE, KEY_LAST_SEARCHES, VehicleLastSearch.class);
                if (array != null && array.length > 0) {
                    // Wrapping the fixed-size Arrays.asList result gives a list that clear can
                    // empty.
                    mObjects = new ArrayList<>(Arrays.asList(array));
                }
            }

            mObjects = mObjects == null ? new ArrayList<>() : mObjects;

            return mObjects;
        });
    }

    private Observable<List<VehicleLastSearch>> getFromMemory() {
        return Observable.just(mObjects);
    }
}
