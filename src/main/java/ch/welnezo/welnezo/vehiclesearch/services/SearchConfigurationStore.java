/*
 * Persists the search query string under a key that includes a version number, so another version
 * reads and writes a separate entry and ignores an older stored string. Storage failures are
 * logged. A failed read returns null, which the configuration service treats like having no stored
 * query.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import java.io.IOException;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import timber.log.Timber;

public class SearchConfigurationStore implements ISearchConfigurationStore {

    private static final String MODULE = "SearchConfiguration";

    private final IDataStoreService mDataStoreService;
    private final String mKey;

    public SearchConfigurationStore(IDataStoreService dataStoreService, int version) {
        mDataStoreService = dataStoreService;
        mKey = "QueryString" + version;
    }

    @Override
    public String getQueryString() {
        try {
            return mDataStoreService.get(MODULE, mKey, String.class);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        }
    }

    @Override
    public void storeQueryString(String queryString) {
        try {
            mDataStoreService.put(MODULE, mKey, queryString);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}
