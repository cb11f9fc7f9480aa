package ch.welnezo.welnezo.shared.paging.services;

import ch.welnezo.welnezo.shared.paging.models.IPagingModel;

import rx.Observable;

/**
 * Pages of a paged response, in memory and in the data store.
 */
public interface IPagingStore<T extends IPagingModel> {
    int getTotal();

    int getCount();

    int getNextPageId();

    void store(int page, T data);

    void update(int page, T response);

    Observable<T> load(int page);

    T getPageFromMemory(int page);

    void clearData();

    void clear();
}
