/*
 * Caches the pages of a paged result both in memory and in a data store under one module name, so
 * a list can resume from disk. store() writes each page to the memory map and to the store,
 * together with the running total, the count, the last page and the list of stored page ids; the
 * constructor reads these back. load() tries memory first and falls back to disk. Each memory hit
 * trims the map to pages near the one read and prefetches missing neighbours from disk on the io
 * scheduler.
 */
package ch.welnezo.welnezo.shared.paging.services;

import ch.welnezo.welnezo.shared.models.ErrorLogSubscriber;
import ch.welnezo.welnezo.shared.paging.models.IPagingModel;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PagingStore<T extends IPagingModel> implements IPagingStore<T> {

    /**
     * Pages within this distance of the page just read are prefetched, and pages more than one
     * step beyond it are evicted.
     */
    private static final int MEMORY_CACHE_PAGE_BUFFER = 1;
    private static final int MEMORY_CACHE_PAGE_OFFSET = 1;

    /**
     * Memory copy of the pages, keyed by page number. Callers touch it directly, while
     * loadFromDisk touches it under a lock on PagingStore.class.
     */
    private final Map<Integer, T> mCachedPages;
    private final String mModule;
    /**
     * Page numbers known to be on disk, in the order they were first stored; prefetching only
     * loads pages listed here.
     */
    private final List<Integer> mPageIds;

    private final IDataStoreService mDataStoreService;
    private Class<T> mClass;

    private int mTotal;
    private int mCount;
    /**
     * Last page stored, or -1 when none, so getNextPageId starts at 0.
     */
    private int mPage;

    /**
     * Page around which memory was last trimmed; -1 makes the next hit trim again.
     */
    private int mCurrentOptimizedPage = -1;

    public PagingStore(Class<T> clazz, IDataStoreService service, String moduleName) {

        mClass = clazz;
        mModule = moduleName;
        mDataStoreService = service;

        mCachedPages = new HashMap<>();
        mPageIds = new ArrayList<>();

        try {
            // Restores the state that store() persisted; missing keys fall back to the defaults
            // given.
            Integer[] pageIds = mDataStoreService.getArray(moduleName, CACHE_KEY_PAGE_IDS, Integer.class);
            if (pageIds != null) {
                mPageIds.addAll(Arrays.asList(pageIds));
            }

            mTotal = getStoredInt(CACHE_KEY_TOTAL, 0);
            mCount = getStoredInt(CACHE_KEY_COUNT, 0);
            mPage = getStoredInt(CACHE_KEY_PAGE, -1);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public int getTotal() {
        return mTotal;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public int getNextPageId() {
        return mPage + 1;
    }

    @Override
    public void store(int page, T data) {
        try {
            mTotal = data.getTotal();
            mPage = page;
            // A page whose list is null adds nothing; otherwise its size is added to the running
            // count, e.g. pages of 20 and 15 items give 35.
            mCount += (data.get() != null ? data.get().size() : 0);

            mCachedPages.put(page, data);
            // The disk key is the page number put into CACHE_KEY_DATA, e.g. page 3 gives page[3];
            // Locale.US keeps the digits ASCII so later reads build the same key.
            mDataStoreService.put(mModule, String.format(java.util.Locale.US, CACHE_KEY_DATA, page),
                    data);
            mDataStoreService.put(mModule, CACHE_KEY_TOTAL, mTotal);
            mDataStoreService.put(mModule, CACHE_KEY_COUNT, mCount);
            mDataStoreService.put(mModule, CACHE_KEY_PAGE, mPage);

            // Page ids are rewritten to disk only when a new page appears, so storing a page again
            // leaves the list and its order unchanged.
            if (!mPageIds.contains(page)) {
                mPageIds.add(page);
                Integer[] newArray = new Integer[mPageIds.size()];
                mDataStoreService.put(mModule, CACHE_KEY_PAGE_IDS, mPageIds.toArray(newArray));
            }
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void update(int page, T response) {
        // Replaces only the memory copy; disk keeps what store() wrote, so a later disk load
        // returns the older data.
        mCachedPages.put(page, response);
    }

    @Override
    public Observable<T> load(int page) {
        // The memory source emits null on a miss, which the filter skips, so the disk source is
        // subscribed; takeFirst then stops at the first non-null page. If neither source yields a
        // page, the result completes empty.
        return Observable.concat(loadFromMemory(page), loadFromDisk(page)).takeFirst(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T result) {
                return result != null;
            }
        });
    }

    @Override
    public T getPageFromMemory(int page) {
        // Only a hit trims and prefetches; a miss returns null and leaves the cache as it is.
        if (mCachedPages.containsKey(page)) {
            optimizeMemoryCache(page, MEMORY_CACHE_PAGE_BUFFER);
            return mCachedPages.get(page);
        }

        return null;
    }

    @Override
    public void clearData() {
        try {
            // Removes the page keys from 0 through the last stored page, then the bookkeeping
            // keys, before resetting the memory state.
            for (int i = 0; i <= mPage; i++) {
                mDataStoreService.remove(mModule, String.format(java.util.Locale.US, CACHE_KEY_DATA, i));
            }

            mDataStoreService.remove(mModule, CACHE_KEY_PAGE);
            mDataStoreService.remove(mModule, CACHE_KEY_PAGE_IDS);
            mDataStoreService.remove(mModule, CACHE_KEY_COUNT);
            mDataStoreService.remove(mModule, CACHE_KEY_TOTAL);

            mCachedPages.clear();
            mPageIds.clear();

            mTotal = 0;
            mCount = 0;
            mPage = -1;
            mCurrentOptimizedPage = -1;
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    @Override
    public void clear() {
        try {
            mCachedPages.clear();
            mPageIds.clear();

            mTotal = 0;
            mCount = 0;
            mPage = -1;
            mCurrentOptimizedPage = -1;

            // Unlike clearData, this drops everything under the module in one call; memory is
            // reset first.
            mDataStoreService.remove(mModule);
        } catch (IOException e) {
            Timber.e(e, e.getLocalizedMessage());
        }
    }

    public int getStoredInt(String key, int defaultValue) throws IOException {
        Integer value = mDataStoreService.get(mModule, key, Integer.class);
        return value != null ? value : defaultValue;
    }

    private Observable<T> loadFromMemory(int page) {
        return Observable.just(getPageFromMemory(page));
    }

    private void optimizeMemoryCache(int currentPage, int threshold) {
        // Repeated hits on the same page skip the scan.
        if (mCurrentOptimizedPage == currentPage) return;
        mCurrentOptimizedPage = currentPage;

        // Iterates over a copy of the keys, since entries are removed inside the loop.
        HashSet<Integer> memoryPages = new HashSet<>(mCachedPages.keySet());
        for (int pageInMemory : memoryPages) {
            // Eviction uses threshold+1 while prefetching uses threshold. With current page 5 and
            // threshold 1, pages 3 to 7 stay, pages 0 to 2 and 8 onward are removed, and pages 4
            // to 6 are loaded if absent.
            if (Math.abs(pageInMemory - currentPage) > (threshold + 1)) {
                mCachedPages.remove(pageInMemory);
                Timber.i("MemoryCache: removed page[%d]", pageInMemory);
            }
        }

        // One subscriber is shared by every prefetch; loadFromDisk itself puts each loaded page
        // into memory.
        ErrorLogSubscriber<T> subscriber = new ErrorLogSubscriber<>();
        // Math.max keeps the window from going below page 0.
        for (int i = Math.max(0, currentPage - threshold); i <= currentPage + threshold; i++) {
            if (!mCachedPages.containsKey(i) && mPageIds.contains(i)) {
                Timber.i("MemoryCache: load page[%d]", i);
                loadFromDisk(i).subscribeOn(Schedulers.io()).subscribe(subscriber);
            }
        }
    }

    private Observable<T> loadFromDisk(final int page) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Locks on the class object, so disk loads of every PagingStore instance run one
                // at a time.
                synchronized (PagingStore.class) {
                    try {

                        // Checks memory again inside the lock, since a prefetch may have loaded
                        // the page after the caller's miss.
                        if (mCachedPages.containsKey(page)) {
                            subscriber.onNext(mCachedPages.get(page));
                        } else {

                            long start = System.currentTimeMillis();
                            T result = mDataStoreService.get(mModule,
                                    String.format(java.util.Locale.US, CACHE_KEY_DATA, page), mClass);

                            // A page absent from disk emits nothing and just completes.
                            if (result != null) {
                                mCachedPages.put(page, result);
                                Timber.i("load from disk page %d: %d", page, (System.currentTimeMillis() - start));
                                subscriber.onNext(result);
                            }
                        }

                    } catch (IOException e) {
                        subscriber.onError(e);
                        Timber.e(e, e.getLocalizedMessage());
                    } finally {
                        subscriber.onCompleted();
                    }
                }
            }
        });
    }

    private static final String CACHE_KEY_PAGE = "page";
    private static final String CACHE_KEY_PAGE_IDS = "pageIds";
    private static final String CACHE_KEY_TOTAL = "total";
    private static final String CACHE_KEY_COUNT = "count";
    private static final String CACHE_KEY_DATA = "page[%d]";
}
