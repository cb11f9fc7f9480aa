/*
 * Pages through one dealer account's vehicles. fetchNextPage asks the API for the next page of 20
 * and stores the response in IDealerPageStore under its page number. It then announces the page on
 * a page-loaded bus, while a loading bus reports whether a request is in flight. Readers map a
 * global index to page index/20 and slot index%20, either through the store's observable load or
 * straight from memory. filter and sort replace the query, cancel any request and stored pages,
 * and fetch again. isLoading is derived solely from the current subscription field.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.masterdata.services.MasterDataUtil;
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
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class DealerPageVehicleService implements IDealerPageVehicleService {

    /**
     * Used both as the API limit and to split indexes, so changing it shifts every index-to-page
     * mapping; for example, index 45 is page 2, slot 5.
     */
    private static final int PAGE_SIZE = 20;

    private final int mAccountId;
    private final IDealerPageStore mStore;
    private final IDealerPageApiService mApiService;
    private final IMasterDataService mMasterDataService;
    /**
     * Backed by a PublishSubject created in the constructor.
     */
    private final EventBus<IPagingService.PageLoaded> mPageLoadedEvent;
    private final EventBus<Boolean> mLoadingStatus;
    /**
     * Non-null while a page request is pending; set to null on success, on error and in clear().
     */
    private Subscription mLoadVehicleSubscription;
    private String mFilter;
    private List<Option> mSortOptions;
    private ILocalizationService mLocalizationService;

    public DealerPageVehicleService(
            int accountId,
            IDealerPageApiService apiService,
            IDealerPageStore store,
            IMasterDataService masterDataService,
            ILocalizationService localizationService
    ) {
        mAccountId = accountId;
        mStore = store;
        mApiService = apiService;
        mMasterDataService = masterDataService;
        mLocalizationService = localizationService;

        // Clears the store handed in at construction, so a new service starts without pages left
        // from earlier use.
        mStore.clear();
        mPageLoadedEvent = new EventBus<>(PublishSubject.<IPagingService.PageLoaded>create());
        // Seeded with isLoading(), which is false here because no request has started yet.
        mLoadingStatus = new EventBus<>(isLoading());
    }

    @Override
    public int getAccountId() {
        return mAccountId;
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
    public boolean isLoading() {
        return mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed();
    }

    @Override
    public boolean hasMore() {
        // A next page id of 0 counts as having more regardless of totals. Otherwise more remain
        // while fewer items are held than the reported total, for example 40 of 53.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    @Override
    public Observable<Vehicle> get(final int index) {
        return mStore
                .load(getPageOf(index))
                .flatMap(new Func1<VehicleResponse, Observable<Vehicle>>() {
                    @Override
                    public Observable<Vehicle> call(VehicleResponse vehicleResponse) {
                        // Picks the slot within the loaded page; index 45 reads results[5] of page
                        // 2.
                        return Observable.just(vehicleResponse.results.get(index % getPageSize()));
                    }
                });
    }

    @Override
    public Vehicle getFromMemory(int index) {
        // Returns null when the page is not in memory, when its results are null, or when the slot
        // lies past the end of a short page. It never starts a load.
        VehicleResponse vehicleResponse = mStore.getPageFromMemory(getPageOf(index));
        if (vehicleResponse != null && vehicleResponse.results != null) {
            int relIndex = index % getPageSize();
            if (relIndex < vehicleResponse.results.size())
                return vehicleResponse.results.get(relIndex);
        }
        return null;
    }

    @Override
    public void fetchNextPage() {
        // A new request starts only when none is pending and hasMore is true.
        if (!isLoading() && hasMore())
            loadPage(mStore.getNextPageId());
    }

    @Override
    public void clear() {
        // Unsubscribing drops the pending response, so its callbacks do not store a page or send
        // events after the reset.
        if (mLoadVehicleSubscription != null && !mLoadVehicleSubscription.isUnsubscribed())
            mLoadVehicleSubscription.unsubscribe();
        mLoadVehicleSubscription = null;

        mStore.clearData();
        // Publishes false, because the subscription was just released.
        mLoadingStatus.send(isLoading());
    }

    @Override
    public Observable<IPagingService.PageLoaded> onPageLoaded() {
        return mPageLoadedEvent.asObservable();
    }

    @Override
    public String getFilter() {
        return mFilter;
    }

    @Override
    public synchronized List<Option> getSortOptions() {
        // Built lazily under the method's lock and then reused, so later master data changes are
        // not picked up.
        if (mSortOptions == null) {
            mSortOptions = new ArrayList<>(mMasterDataService.getParameter("sort").getOptions());
            // Removes watchlist_ and distance_ options. Stepping i back after a removal stops the
            // next option from being skipped: removing index 2 shifts the following option into
            // index 2.
            for (int i = 0; i < mSortOptions.size(); ++i) {
                String value = mSortOptions.get(i).getValue();
                if (value.startsWith("watchlist_") || value.startsWith("distance_")) {
                    mSortOptions.remove(i);
                    --i;
                }
            }

            MasterDataUtil.sortSortOptions(mSortOptions);
            // An "all" option with an empty value is inserted at position 0 after sorting, so it
            // stays at the top.
            Option noSort = MasterDataUtil.createOption("sort", "", mLocalizationService.localize("search.rowtitle.all"));
            mSortOptions.add(0, noSort);
        }
        return mSortOptions;
    }

    @Override
    public int getPageSize() {
        return PAGE_SIZE;
    }

    @Override
    public Observable<Boolean> onLoading() {
        return mLoadingStatus.asObservable();
    }

    @Override
    public String getFilterValue(String key) {
        return StringUtil.extractValue(mFilter, key);
    }

    @Override
    public void filter(String query) {
        // Replaces the whole query, then resets and immediately requests a page under the new
        // filter.
        mFilter = query;
        clear();
        fetchNextPage();
    }

    @Override
    public void sort(String query) {
        // Updates only the sort key inside the current filter and keeps the other filter values.
        mFilter = StringUtil.update(mFilter, "sort", query);
        clear();
        fetchNextPage();
    }

    private void loadPage(final int page) {
        // The offset is page times page size, so page 3 starts at item 60 with a limit of 20.
        mLoadVehicleSubscription = mApiService
                .getVehicles(mAccountId, getPageSize() * page, getPageSize(), mFilter)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<VehicleResponse>() {
                               @Override
                               public void call(VehicleResponse vehicleResponse) {
                                   // The page is stored before events go out, so listeners
                                   // reacting to PageLoaded can read it from the store.
                                   mStore.store(page, vehicleResponse);

                                   if (mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed())
                                       mLoadVehicleSubscription.unsubscribe();
                                   // Cleared before the events are sent, so isLoading() reports
                                   // false to listeners and fetchNextPage can start another page.
                                   mLoadVehicleSubscription = null;

                                   IPagingService.PageLoaded pageLoaded = new IPagingService.PageLoaded();
                                   pageLoaded.page = page;
                                   pageLoaded.isSuccess = true;
                                   pageLoaded.httpStatus = vehicleResponse.metaData.httpStatusCode;
                                   pageLoaded.vehicleIds = new ArrayList<>();
                                   for (Vehicle v : vehicleResponse.results)
                                       pageLoaded.vehicleIds.add(v.id);
                                   mPageLoadedEvent.send(pageLoaded);

                                   mLoadingStatus.send(isLoading());
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable t) {
                                   if (mLoadVehicleSubscription != null && mLoadVehicleSubscription.isUnsubscribed())
                                       mLoadVehicleSubscription.unsubscribe();
                                   mLoadVehicleSubscription = null;

                                   IPagingService.PageLoaded pageLoaded = new IPagingService.PageLoaded();
                                   // A failure reports only the page and the flag; httpStatus 0
                                   // and null vehicleIds mark that no response arrived.
                                   pageLoaded.isSuccess = false;
                                   pageLoaded.httpStatus = 0;
                                   pageLoaded.page = page;
                                   pageLoaded.vehicleIds = null;
                                   mPageLoadedEvent.send(pageLoaded);

                                   mLoadingStatus.send(isLoading());
                               }
                           }

                );

        // Sent right after subscribing, so it reports true while the request is still pending.
        mLoadingStatus.send(isLoading());
    }

    private int getPageOf(int index) {
        return index / getPageSize();
    }
}
