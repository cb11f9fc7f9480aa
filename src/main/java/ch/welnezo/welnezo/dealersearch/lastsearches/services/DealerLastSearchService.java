/*
 * Keeps the last searches in memory, in the list the store loaded. After each change it writes the
 * whole list back to the store and then announces the change on a separate event bus.
 * getLastSearchCount and get read the same list.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.services.StringUtil;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The latest dealer searches (query strings), newest first, at most the capacity.
 */
public class DealerLastSearchService implements IDealerLastSearchService {
    private final IDealerLastSearchStore mStore;
    private final int mCapacity;
    private final List<String> mSearches;
    private final EventBus<Integer> mInserted = new EventBus<>(PublishSubject.<Integer>create());
    private final EventBus<Integer> mRemoved = new EventBus<>(PublishSubject.<Integer>create());
    private final EventBus<Integer> mChanged = new EventBus<>(PublishSubject.<Integer>create());

    public DealerLastSearchService(IDealerLastSearchStore store, int capacity) {
        mStore = store;
        mCapacity = capacity;
        mSearches = store.getLastSearches();
    }

    @Override
    public int getLastSearchCount() {
        return mSearches.size();
    }

    @Override
    public String get(int index) {
        return mSearches.get(index);
    }

    /**
     * Entries equal by StringUtil.equals are removed walking from the end, so a removal never
     * shifts an index not yet visited. With capacity 3 and [b, a, c], adding a gives [a, b, c].
     * Adding d then gives [d, a, b, c], which is trimmed to [d, a, b]. The change event carries
     * the new size.
     */
    @Override
    public void add(String queryString) {
        for (int i = mSearches.size() - 1; i >= 0; i--) {
            if (StringUtil.equals(mSearches.get(i), queryString)) {
                mSearches.remove(i);
            }
        }
        mSearches.add(0, queryString);
        while (mSearches.size() > mCapacity) {
            mSearches.remove(mSearches.size() - 1);
        }
        mStore.saveLastSearches(mSearches);
        mChanged.send(mSearches.size());
    }

    /**
     * An index outside the list throws before anything is saved; the event carries the removed
     * index.
     */
    @Override
    public void remove(int index) {
        mSearches.remove(index);
        mStore.saveLastSearches(mSearches);
        mRemoved.send(index);
    }

    @Override
    public Observable<Integer> onItemInserted() {
        return mInserted.asObservable();
    }

    @Override
    public Observable<Integer> onItemRemoved() {
        return mRemoved.asObservable();
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mChanged.asObservable();
    }
}
