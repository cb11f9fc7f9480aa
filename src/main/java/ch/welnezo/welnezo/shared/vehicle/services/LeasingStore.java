/*
 * Keeps leasing offers in an Android LruCache keyed by vehicle id, only in memory.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import android.util.LruCache;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

/**
 * Leasing offers in memory.
 */
public class LeasingStore implements ILeasingStore {
    /**
     * Holds at most 50 entries. Adding a 51st evicts the least recently used one.
     */
    private final LruCache<Integer, Leasing> mCache = new LruCache<>(50);

    @Override
    public Leasing get(int vehicleId) {
        return mCache.get(vehicleId);
    }

    @Override
    public void put(int vehicleId, Leasing leasing) {
        mCache.put(vehicleId, leasing);
    }
}
