/*
 * Pages through the vehicles matching the current query string. loadPage asks the API for
 * PAGE_SIZE vehicles at offset page times PAGE_SIZE, stores the response and then announces it on
 * the page-loaded and loading buses. Reads (get, getFromMemory, counts) go only to the paging
 * store. fetchNextPage starts a request only while none is running, tracked by mLoadSubscription.
 * clear cancels that request and empties the stored data.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;
import ch.welnezo.core.masterdata.entities.Option;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The vehicles matching one search query, a page at a time; the sort is a parameter of the query.
 */
class VehicleResultService implements IVehicleResultService {

    /**
     * Used both as the request limit and for index arithmetic. Index 45 maps to page 45 / 20 = 2,
     * position 45 % 20 = 5.
     */
    private static final int PAGE_SIZE = 20;

    private final IVehicleResultApiService mApiService;
    private final IVehicleResultStore mStore;
    private final IMasterDataService mMasterDataService;
    private final EventBus<IPagingService.PageLoaded> mPageLoaded = new EventBus<>(PublishSubject.create());
    private final EventBus<Boolean> mLoading = new EventBus<>(false);
    private String mQueryString;
    /**
     * Set by loadPage and reset to null by its callbacks and by clear.
     */
    private Subscription mLoadSubscription;

    VehicleResultService(String queryString, IVehicleResultApiService apiService, IVehicleResultStore store,
                         IMasterDataService masterDataService) {
        mQueryString = queryString;
        mApiService = apiService;
        mStore = store;
        mMasterDataService = masterDataService;
        mStore.clear();
    }

    @Override
    public String getQueryString() {
        return mQueryString;
    }

    @Override
    public String getParameterValue(String parameter) {
        // Reads from the current query string, so it reflects a sort changed through setSortBy.
        return StringUtil.extractValue(mQueryString, parameter);
    }

    @Override
    public List<Option> getSortOptions() {
        // Returns a new list, so callers may modify it without touching the master data
        // parameter's option list.
        return new ArrayList<>(mMasterDataService.getParameter("sort").getOptions());
    }

    @Override
    public void setSortBy(String sortBy) {
        // Only rewrites the query string. Pages already stored are kept, and the new sort applies
        // to requests started afterwards.
        mQueryString = StringUtil.update(mQueryString, "sort", sortBy);
    }

    @Override
    public int getTotal() {
        return mStore.getTotal();
    }

    @Override
    public int getCount() {
        return mStore.getCount();
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public boolean isLoading() {
        // A subscription still in the field but already unsubscribed, as after a finished request,
        // counts as not loading.
        return mLoadSubscription != null && !mLoadSubscription.isUnsubscribed();
    }

    @Override
    public boolean hasMore() {
        // When the store's next page id is 0, this reports more regardless of count and total.
        // Otherwise more remains while fewer vehicles are stored than the total.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    @Override
    public Observable<Vehicle> get(int index) {
        // The page may come from the store or a load, depending on the store. Position is index %
        // PAGE_SIZE, so index 21 reads element 1 of page 1.
        return mStore.load(index / PAGE_SIZE).map(r -> r.results.get(index % PAGE_SIZE));
    }

    @Override
    public Vehicle getFromMemory(int index) {
        VehicleResponse r = mStore.getPageFromMemory(index / PAGE_SIZE);
        // Returns null when the page is not in memory, has no results, or the position lies past
        // the page's size. Index -1 gives page 0 by integer division, but index >= 0 rejects it.
        return r != null && r.results != null && index >= 0 && index % PAGE_SIZE < r.results.size() ? r.results.get(index % PAGE_SIZE) : null;
    }

    @Override
    public void fetchNextPage() {
        // Guards against a second concurrent request and against loading after the last page.
        if (!isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    @Override
    public void clear() {
        if (isLoading()) {
            // Unsubscribing keeps a late answer from storing a page into the cleared store.
            mLoadSubscription.unsubscribe();
        }
        mLoadSubscription = null;
        mStore.clearData();
        // Sent here because the cancelled request will no longer send its own false.
        mLoading.send(false);
    }

    @Override
    public Observable<IPagingService.PageLoaded> onPageLoaded() {
        return mPageLoaded.asObservable();
    }

    @Override
    public Observable<Boolean> onLoading() {
        return mLoading.asObservable();
    }

    private void loadPage(int page) {
        // Page 3 requests offset 60 with limit 20.
        mLoadSubscription = mApiService.getVehicles(mQueryString, page * PAGE_SIZE, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Stored before PageLoaded is sent, so listeners that read the store on that
                    // event already find the page.
                    mStore.store(page, response);
                    mLoadSubscription = null;
                    IPagingService.PageLoaded loaded = pageLoaded(page, true);
                    // The event carries the page's vehicle ids in response order.
                    for (Vehicle v : response.results) {
                        loaded.vehicleIds.add(v.id);
                    }
                    mPageLoaded.send(loaded);
                    mLoading.send(false);
                }, error -> {
                    // Nothing is stored on failure. The failed page number is still reported with
                    // isSuccess false, and a later fetchNextPage asks the store again for the next
                    // page id.
                    mLoadSubscription = null;
                    mPageLoaded.send(pageLoaded(page, false));
                    mLoading.send(false);
                });
        // Right after subscribing, this sends true while the request is still running. If the
        // request has already finished, it sends false.
        mLoading.send(isLoading());
    }

    private static IPagingService.PageLoaded pageLoaded(int page, boolean success) {
        IPagingService.PageLoaded loaded = new IPagingService.PageLoaded();
        loaded.page = page;
        loaded.isSuccess = success;
        loaded.vehicleIds = new ArrayList<>();
        return loaded;
    }
}
