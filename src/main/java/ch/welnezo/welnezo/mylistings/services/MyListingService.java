/*
 * Loads the logged-in user's listings page by page through the API into the store and reports
 * progress on three event buses. fetchNextPage calls loadPage only when the user is logged in, no
 * load is running and more remains. On success loadPage stores the page, then sends page-loaded,
 * loading false and the new count. mLoadSubscription marks the load in flight and is cleared by
 * dispose and by both callbacks. Changing a filter or refreshing empties the store and fetches
 * again.
 */
package ch.welnezo.welnezo.mylistings.services;

import android.text.TextUtils;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingResponse;
import ch.welnezo.welnezo.mylistings.models.StatusOverview;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The logged-in user's listings, a page at a time, with the status/sort filters of the list.
 * The page-loaded bus replays the last page so a view model subscribing after the first fetch sees it.
 */
class MyListingService implements IMyListingService {

    /**
     * Both the take sent to the API and the divisor from a flat index to page and slot: index 45
     * is page 2, slot 5.
     */
    private static final int PAGE_SIZE = 20;

    private final IUserService mUserService;
    private final IApplicationService mApplicationService;
    private final IMyListingApiService mApi;
    private final IMyListingStore mStore;
    private final Map<String, String> mFilters = new LinkedHashMap<>();
    private final EventBus<IPagingService.PageLoaded> mPageLoaded = new EventBus<>(BehaviorSubject.create());
    private final EventBus<Boolean> mLoading = new EventBus<>(false);
    private final EventBus<Integer> mDataChanged = new EventBus<>(PublishSubject.create());
    private Subscription mLoadSubscription;

    MyListingService(IApplicationService applicationService, IUserService userService, IMyListingApiService api, IMyListingStore store) {
        mApplicationService = applicationService;
        mUserService = userService;
        mApi = api;
        mStore = store;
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
        // isUnsubscribed also counts a finished load as idle. The io-thread callback may null the
        // field before subscribe returns, and the assignment then stores the finished
        // subscription.
        return mLoadSubscription != null && !mLoadSubscription.isUnsubscribed();
    }

    @Override
    public boolean hasMore() {
        // True when the store's next page id is 0 or the store holds fewer items than the total.
        // With a nonzero id, 40 of 45 is true and 45 of 45 is false.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    @Override
    public Observable<MyListing> get(int index) {
        // Index 45 loads page 2 and takes its item 5; a slot past the end of a short page fails
        // inside map and arrives as an error.
        return mStore.load(index / PAGE_SIZE).map(r -> r.results.get(index % PAGE_SIZE));
    }

    @Override
    public MyListing getFromMemory(int index) {
        MyListingResponse r = mStore.getPageFromMemory(index / PAGE_SIZE);
        // Gives null instead of an exception when the page isn't in memory, has no results, the
        // index is negative or the slot is past its end. For example, index 25 with a 3-item page
        // 1 gives null.
        return r != null && r.results != null && index >= 0 && index % PAGE_SIZE < r.results.size() ? r.results.get(index % PAGE_SIZE) : null;
    }

    @Override
    public void fetchNextPage() {
        if (mUserService.isLoggedIn() && !isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    @Override
    public void clear() {
        // Cancels the running load first so its response isn't stored after clearData. Loading
        // false is sent because a cancelled load may never reach its callbacks.
        dispose();
        mStore.clearData();
        mLoading.send(false);
    }

    @Override
    public void refresh() {
        clear();
        fetchNextPage();
    }

    @Override
    public void dispose() {
        if (isLoading()) {
            mLoadSubscription.unsubscribe();
        }
        mLoadSubscription = null;
    }

    @Override
    public void filter(String name, String value) {
        // A null or empty value removes the filter; every call refreshes, even when the map is
        // unchanged.
        if (TextUtils.isEmpty(value)) {
            mFilters.remove(name);
        } else {
            mFilters.put(name, value);
        }
        refresh();
    }

    @Override
    public String getFilter(String name) {
        return mFilters.get(name);
    }

    @Override
    public int getFreeSlots() {
        // Free slots and the status overview come only from page 0 in memory: before it is loaded
        // they are 0 and null.
        MyListingResponse first = mStore.getPageFromMemory(0);
        return first != null ? first.freeSlots : 0;
    }

    @Override
    public List<StatusOverview> getStatusOverview() {
        MyListingResponse first = mStore.getPageFromMemory(0);
        return first != null ? first.statusOverview : null;
    }

    @Override
    public Observable<Integer> onDataChanged() {
        return mDataChanged.asObservable();
    }

    @Override
    public Observable<MyListing> activate(int id) {
        // Activate, deactivate and delete go straight to the API; cached pages keep the old state
        // until a refresh.
        return mApi.activate(id);
    }

    @Override
    public Observable<MyListing> deactivate(int id) {
        return mApi.deactivate(id);
    }

    @Override
    public Observable<Boolean> delete(int id) {
        return mApi.delete(id);
    }

    /**
     * The map on the token blocks the thread delivering it until the store returns page 0.
     * String.replace then fills every occurrence of each placeholder.
     */
    @Override
    public Single<String> getOrderSlotsUrl() {
        // "{0}" takes the security token, "{2}" the URL leading back into the app
        return mUserService.getSecurityToken().map(token -> mStore.load(0).toBlocking().first().additionalSlotsUrl
            .replace("{0}", token).replace("{2}", mApplicationService.getBackToAppUrl()));
    }

    @Override
    public Single<Boolean> isBoosterAvailable(int bookingDuration) {
        // Bridges the rx1 call to a Single that blocks the subscribing thread. An empty result
        // makes first throw, which the Single reports as an error.
        return Single.fromCallable(() -> mApi.isBoosterAvailable(bookingDuration).toBlocking().first());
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
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> filter : mFilters.entrySet()) {
            query.append(query.length() > 0 ? "&" : "").append(filter.getKey()).append('=').append(filter.getValue());
        }
        // skip is page times PAGE_SIZE: page 3 asks for items 60 to 79.
        mLoadSubscription = mApi.getListings(query.toString(), page * PAGE_SIZE, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Storing before sending lets listeners find the page, and nulling the field
                    // first makes isLoading false for them. An error stores nothing and sends no
                    // count.
                    mStore.store(page, response);
                    mLoadSubscription = null;
                    mPageLoaded.send(pageLoaded(page, true));
                    mLoading.send(false);
                    mDataChanged.send(getCount());
                }, error -> {
                    mLoadSubscription = null;
                    mPageLoaded.send(pageLoaded(page, false));
                    mLoading.send(false);
                });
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
