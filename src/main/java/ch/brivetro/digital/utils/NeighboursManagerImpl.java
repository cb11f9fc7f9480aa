/*
 * Process-wide implementation that reads the known neighbour map from the preference manager on
 * each call.
 */
package ch.brivetro.digital.utils;

import ch.brivetro.digital.managers.BeagleNativePreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The neighbour apps known from earlier starts; none are looked up here, so none are new or removed. */
public final class NeighboursManagerImpl implements NeighboursManager {
    private static NeighboursManagerImpl instance;
    private final Set<OnFetchNeighboursListener> listeners = new CopyOnWriteArraySet<>();

    public static synchronized NeighboursManagerImpl getInstance() {
        if (instance == null) instance = new NeighboursManagerImpl();
        return instance;
    }

    @Override
    public void addListener(OnFetchNeighboursListener listener) {
        listeners.add(listener);
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    @Override
    public void removeListener(OnFetchNeighboursListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Map<String, String> getNeighboursApplication() {
        Map<String, String> neighbours = BeagleNativePreferenceManager.getInstance().getNeighbourApps();
        // A null map from preferences becomes a fresh empty map, so callers never see null.
        return neighbours == null ? new HashMap<>() : neighbours;
    }

    @Override
    public Map<String, String> getNewNeighboursApplication() {
        // Returns a new empty map on each call, so a caller that changes it affects no other
        // caller.
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getRemovedNeighboursApplication() {
        return new HashMap<>();
    }
}
