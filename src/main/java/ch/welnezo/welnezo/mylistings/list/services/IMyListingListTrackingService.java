/*
 * Tracking calls for the my-listings list: sync, login, ad creation with the current listing
 * count, listing state changes, filter and sort values, and the three booster steps.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IMyListingListTrackingService extends ITrackingService {
    void forcedSync();

    void login();

    void createNewAd(int myListingCount);

    void publish(MyListing listing);

    void activate(MyListing listing);

    void renewListing();

    void deactivate(MyListing listing);

    void filter(String filterValue);

    void sort(String sortValue);

    void openBooster();

    void startBooster();

    void finishBooster();
}
