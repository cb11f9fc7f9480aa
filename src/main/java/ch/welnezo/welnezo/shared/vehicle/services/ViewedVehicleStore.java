/*
 * Keeps opened vehicle ids in an insertion-ordered set and rewrites the whole set to the data
 * store after every change. Both methods synchronize on the instance, so the lazy load and the
 * updates do not interleave.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Ids of opened vehicles in the data store; the oldest go when more than 500 are kept.
 */
public class ViewedVehicleStore {
    /**
     * MODULE and KEY address the single stored array that holds all ids.
     */
    private static final String MODULE = "viewedvehicles";
    private static final String KEY = "ids";
    private static final int MAX = 500;

    private final IDataStoreService mStore;
    /**
     * Null until the first ids() call loads it. The LinkedHashSet keeps ids oldest first, which
     * the eviction in add relies on.
     */
    private Set<Integer> mIds;

    public ViewedVehicleStore(IDataStoreService store) {
        mStore = store;
    }

    synchronized Set<Integer> ids() {
        if (mIds == null) {
            mIds = new LinkedHashSet<>();
            // On IOException the set keeps whatever was loaded so far, possibly nothing. The load
            // is not retried, because mIds is already set.
            try {
                Integer[] ids = mStore.getArray(MODULE, KEY, Integer.class);
                if (ids != null) {
                    for (Integer id : ids) mIds.add(id);
                }
            } catch (IOException e) {
                Timber.e(e);
            }
        }
        return mIds;
    }

    synchronized void add(int vehicleId) {
        Set<Integer> ids = ids();
        // Removing before adding moves an id that is already present to the end, so reopening a
        // vehicle makes it the newest.
        ids.remove(vehicleId);
        ids.add(vehicleId);
        // With 500 stored ids, adding a new one gives 501, and the loop removes the first, oldest
        // id to return to 500.
        while (ids.size() > MAX) {
            ids.remove(ids.iterator().next());
        }
        try {
            // A failed write is only logged. The in-memory set keeps the change but the data store
            // does not, until a later add succeeds.
            mStore.putArray(MODULE, KEY, ids.toArray(new Integer[0]));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
