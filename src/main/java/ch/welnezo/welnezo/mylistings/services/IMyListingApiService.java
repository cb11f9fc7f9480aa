/*
 * Declares the calls on the user's listings: a filtered page fetch by skip and take, activate,
 * deactivate and delete by id, and a booster-availability check, each returned as an rx
 * Observable.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;

import rx.Observable;

public interface IMyListingApiService {
    Observable<MyListingResponse> getListings(String filter, int skip, int take);

    Observable<MyListing> activate(int id);

    Observable<MyListing> deactivate(int id);

    Observable<Boolean> delete(int id);

    Observable<Boolean> isBoosterAvailable(int id);
}
