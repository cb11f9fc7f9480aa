/*
 * Keeps a capacity-limited list of recent search query strings in the injected store, ordered
 * favorites first and then newest first. Each mutation takes a copy from the store, edits it,
 * writes it back whole, and pushes a copy to a BehaviorSubject that replays the latest list to
 * onDataChanged subscribers.
 */
package ch.welnezo.welnezo.vehiclesearch.lastsearches.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.models.VehicleLastSearch;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class VehicleLastSearchService implements IVehicleLastSearchService {

    private final IVehicleLastSearchStore mStore;
    private final int mCapacity;
    /**
     * Seeded with the store's contents, so subscribers receive the current list immediately.
     */
    private final BehaviorSubject<List<VehicleLastSearch>> mDataChanged;
    /**
     * Passed to StringUtil.equals in findIndexOf, so every lookup by query string hands over sort
     * as the parameter to ignore.
     */
    private final String[] ignoreParameters = new String[]{"sort"};

    public VehicleLastSearchService(IVehicleLastSearchStore store, int capacity) {
        mStore = store;
        mCapacity = capacity;
        mDataChanged = BehaviorSubject.createDefault(mStore.getAll());
    }

    @Override
    public int getLastSearchCount() {
        return mStore.getCount();
    }

    @Override
    public Flowable<List<VehicleLastSearch>> onDataChanged() {
        // LATEST keeps only the newest full list for a subscriber that falls behind.
        return mDataChanged.toFlowable(BackpressureStrategy.LATEST);
    }

    @Override
    public void saveLastSearch(String queryString) {
        if (!TextUtils.isEmpty(queryString)) {
            List<VehicleLastSearch> searches = mStore.getAll();
            int index = findIndexOf(searches, queryString);

            // getAll copies the list but not its objects, so this edits the store's entry
            // directly.
            if (index >= 0) {
                // just update the date
                searches.get(index).dateModified = new Date();
            }
            else {
                // add new search
                VehicleLastSearch search = new VehicleLastSearch();
                search.dateModified = new Date();
                // The saved query is run through StringUtil.update with sort and a null value
                // before it is stored.
                search.queryString = StringUtil.update(queryString, "sort", null);
                // The new entry is then sorted and trimmed: with capacity 3 and three older
                // non-favorites, it sorts first and trim drops the oldest, now fourth.
                searches.add(search);

                // sort the list
                sort(searches);

                // cut the list to its capacity based on last modified date
                trim(searches);
            }

            mStore.store(searches);

            mDataChanged.onNext(new ArrayList<>(searches));
        }
    }

    @Override
    public void remove(VehicleLastSearch search) {
        List<VehicleLastSearch> searches = mStore.getAll();
        int index = findIndexOf(searches, search.queryString);

        if (index >= 0) {
            searches.remove(index);
            mStore.store(searches);
            mDataChanged.onNext(new ArrayList<>(searches));
        }
    }

    @Override
    public void toggleFavorite(VehicleLastSearch search) {
        List<VehicleLastSearch> searches = mStore.getAll();
        // List.indexOf relies on VehicleLastSearch.equals; a miss falls back to matching the query
        // string, and an unknown search returns without storing or emitting.
        int index = searches.indexOf(search);

        if (index < 0) {
            // find the saved search of the same query, to award favorite to the saved search (for sorting consistency reasons!)
            index = findIndexOf(searches, search.queryString);

            if (index < 0) {
                return;
            }
        }

        VehicleLastSearch currentSearch = searches.get(index);

        currentSearch.isFavorite = !currentSearch.isFavorite;
        currentSearch.dateModified = new Date();

        sort(searches);
        mStore.store(searches);

        mDataChanged.onNext(new ArrayList<>(searches));
    }

    @Override
    public void removeAll() {
        // Skipping an empty store means that clearing nothing emits nothing.
        if (mStore.getCount() > 0) {
            mStore.removeAll();
            mDataChanged.onNext(mStore.getAll());
        }
    }

    private void trim(List<VehicleLastSearch> searches) {
        // Removes from the end, which after sort holds the oldest non-favorites; if favorites
        // outnumber the capacity the oldest favorites go too, and a capacity of 0 or less empties
        // the list.
        while (searches.size() > mCapacity) {
            searches.remove(searches.size() - 1);
        }
    }

    private void sort(List<VehicleLastSearch> searches) {
        Collections.sort(searches, (search1, search2) -> {
            if (search1.isFavorite != search2.isFavorite) {
                return search1.isFavorite ? -1 : 1;
            } else {
                // Negating compareTo puts the newer date first; both dateModified values must be
                // non-null.
                return -search1.dateModified.compareTo(search2.dateModified);
            }
        });
    }

    private int findIndexOf(List<VehicleLastSearch> searches, String queryString) {
        for (int i=0; i<searches.size(); i++) {
            if (StringUtil.equals(searches.get(i).queryString, queryString, ignoreParameters)) {
                return i;
            }
        }

        return -1;
    }
}
