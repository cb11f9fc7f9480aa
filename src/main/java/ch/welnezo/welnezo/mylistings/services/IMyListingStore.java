/*
 * Paging store type for cached listing responses; it adds no members of its own.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.shared.paging.services.IPagingStore;

public interface IMyListingStore extends IPagingStore<MyListingResponse> {
}
