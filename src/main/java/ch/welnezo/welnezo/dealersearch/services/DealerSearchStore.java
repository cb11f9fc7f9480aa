package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

public class DealerSearchStore implements IDealerSearchStore {

    private final IDataStoreService mDataStoreService;

    public DealerSearchStore(IDataStoreService dataStoreService) {
        mDataStoreService = dataStoreService;
    }
}
