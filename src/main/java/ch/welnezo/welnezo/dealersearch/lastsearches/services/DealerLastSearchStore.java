/*
 * Persists the last search list as one string array under module "DealerLastSearch" and key
 * "searches".
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DealerLastSearchStore implements IDealerLastSearchStore {
    private static final String MODULE = "DealerLastSearch";
    private static final String KEY = "searches";

    private final IDataStoreService mDataStoreService;

    public DealerLastSearchStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    /**
     * A new ArrayList is returned so the caller may add and remove, since Arrays.asList alone is
     * fixed-size. A missing array or a read failure gives an empty list.
     */
    @Override
    public List<String> getLastSearches() {
        try {
            String[] searches = mDataStoreService.getArray(MODULE, KEY, String.class);
            return searches == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(searches));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Write failures are swallowed, so the stored list may lag behind the caller's.
     */
    @Override
    public void saveLastSearches(List<String> queryStrings) {
        try {
            mDataStoreService.putArray(MODULE, KEY, queryStrings.toArray(new String[0]));
        } catch (IOException ignored) {
        }
    }
}
