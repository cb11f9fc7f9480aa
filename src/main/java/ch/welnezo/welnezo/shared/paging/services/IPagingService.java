/*
 * Contract for a list fetched page by page: items are read by index, either as an Observable or
 * straight from memory, while page results and loading changes arrive on their own streams.
 */
package ch.welnezo.welnezo.shared.paging.services;

import java.util.List;

import rx.Observable;

/**
 * A list that is loaded page by page.
 */
public interface IPagingService<T> {

    class PageLoaded {
        public int page;
        public boolean isSuccess;
        public int httpStatus;
        public List<Integer> vehicleIds;
    }

    int getTotal();

    int getCount();

    int getPageSize();

    boolean isLoading();

    boolean hasMore();

    Observable<T> get(int index);

    T getFromMemory(int index);

    void fetchNextPage();

    void clear();

    Observable<PageLoaded> onPageLoaded();

    Observable<Boolean> onLoading();
}
