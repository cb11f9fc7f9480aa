/*
 * Persists recently chosen places as one array under a fixed module name and key in the data
 * store, newest first. Adding reads the whole array, drops any entry with the same label, puts the
 * new place first, trims to the limit and writes the array back. Read and write errors are logged
 * and not rethrown.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.suggestlocation.models.Location;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * The places chosen last, newest first, kept in the data store.
 */
public class SuggestLocationStore implements ISuggestLocationStore {
    private static final String MODULE = "SuggestLocation";
    private static final String KEY_HISTORY = "history";

    private final IDataStoreService mDataStoreService;
    private final int mMaxCount;

    public SuggestLocationStore(IDataStoreService dataStoreService, int maxCount) {
        mDataStoreService = dataStoreService;
        mMaxCount = maxCount;
    }

    @Override
    public List<Location> getHistory() {
        try {
            Location[] locations = mDataStoreService.getArray(MODULE, KEY_HISTORY, Location.class);
            if (locations != null) {
                // Arrays.asList is fixed-size, so the copy is what lets addToHistory remove and
                // insert.
                return new ArrayList<>(Arrays.asList(locations));
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        // A missing array and a read error both give an empty, mutable list.
        return new ArrayList<>();
    }

    @Override
    public void addToHistory(Location location) {
        List<Location> history = getHistory();
        // TextUtils.equals counts two null labels as equal. With limit 3: [A, B, C] plus B becomes
        // [B, A, C]; plus D becomes [D, B, A, C], trimmed to [D, B, A].
        history.removeIf(l -> TextUtils.equals(l.label, location.label));
        history.add(0, location);
        while (history.size() > mMaxCount) {
            history.remove(history.size() - 1);
        }
        try {
            mDataStoreService.putArray(MODULE, KEY_HISTORY, history.toArray(new Location[0]));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
