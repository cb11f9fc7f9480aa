/*
 * Paging store for listing responses: all caching and loading come from PagingStore, given the
 * response class, the data store service and the name MyListing.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

class MyListingStore extends PagingStore<MyListingResponse> implements IMyListingStore {

    MyListingStore(IDataStoreService service) {
        super(MyListingResponse.class, service, "MyListing");
    }
}
