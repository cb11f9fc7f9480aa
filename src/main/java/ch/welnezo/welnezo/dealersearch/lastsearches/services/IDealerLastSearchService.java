package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import rx.Observable;

public interface IDealerLastSearchService {
    int getLastSearchCount();

    String get(int index);

    /**
     * Puts the search first; an equal older one is removed, the oldest beyond the capacity dropped.
     */
    void add(String queryString);

    void remove(int index);

    Observable<Integer> onItemInserted();

    Observable<Integer> onItemRemoved();

    Observable<Integer> onDataChanged();
}
