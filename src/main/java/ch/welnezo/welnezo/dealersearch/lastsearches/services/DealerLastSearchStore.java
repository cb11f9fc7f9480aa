package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

public class DealerLastSearchStore implements IDealerLastSearchStore {

    private final IDataStoreService mDataStoreService;

    public DealerLastSearchStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }
}
