/*
 * Contract of the paged listing service. On top of paging it adds refresh and dispose of the
 * running load, named filters that reload the list, free slots and status overview, a data-changed
 * stream, listing actions, and single-shot calls for the slot-order URL and the booster check.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;

import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface IMyListingService extends IPagingService<MyListing> {
    void refresh();

    void dispose();

    void filter(String name, String value);

    String getFilter(String name);

    int getFreeSlots();

    List<StatusOverview> getStatusOverview();

    Observable<Integer> onDataChanged();

    Observable<MyListing> activate(int id);

    Observable<MyListing> deactivate(int id);

    Observable<Boolean> delete(int id);

    Single<String> getOrderSlotsUrl();

    Single<Boolean> isBoosterAvailable(int bookingDuration);
}
