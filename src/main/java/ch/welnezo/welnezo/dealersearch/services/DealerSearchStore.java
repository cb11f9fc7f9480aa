/*
 * Persists the current search query under module "DealerSearch" and key "current".
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;

public class DealerSearchStore implements IDealerSearchStore {
    private static final String MODULE = "DealerSearch";
    private static final String KEY_CURRENT = "current";

    private final IDataStoreService mDataStoreService;

    public DealerSearchStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }

    /**
     * A read failure gives null, which DealerSearchService then reports as "".
     */
    @Override
    public String getCurrentSearch() {
        try {
            return mDataStoreService.get(MODULE, KEY_CURRENT, String.class);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Null is saved as "", and write failures are dropped without notice, so the stored query may
     * lag behind memory.
     */
    @Override
    public void saveCurrentSearch(String queryString) {
        try {
            mDataStoreService.put(MODULE, KEY_CURRENT, queryString == null ? "" : queryString);
        } catch (IOException ignored) {
        }
    }
}
