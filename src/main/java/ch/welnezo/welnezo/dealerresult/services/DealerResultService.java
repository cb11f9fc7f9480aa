/*
 * Pages through dealers matching a fixed filter string. fetchNextPage requests the next page of
 * PAGE_SIZE dealers on an IO thread, stores it in a paging store under its page number, and
 * announces the result on two event buses. A single subscription field marks an active request, so
 * at most one page loads at a time and clear can cancel it. Reads by index map to a page and an
 * offset, either loaded through the store or looked up in memory only.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.dealerresult.models.DealerResponse;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;
import ch.welnezo.welnezo.shared.paging.services.PagingStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The dealers matching a dealer search, a page at a time (GET dealers?filter=).
 */
public class DealerResultService implements IDealerResultService {

    /**
     * Retrofit interface for the dealers endpoint. skip and take are derived from the page number;
     * for example, page 2 gives skip 40 and take 20.
     */
    interface DealerSearchApi {
        @GET("dealers")
        Observable<DealerResponse> getDealers(@Query("filter") String filter, @Query("skip") int skip,
                                              @Query("take") int take, @Query("lng") String language);
    }

    /**
     * Dealers per page, and also the divisor that maps an index to its page and its offset within
     * that page.
     */
    private static final int PAGE_SIZE = 20;

    private final String mQueryString;
    private final DealerSearchApi mApi;
    /**
     * Stores loaded pages under the name "DealerResult" and supplies the count, total and next
     * page id that hasMore and fetchNextPage rely on.
     */
    private final PagingStore<DealerResponse> mStore;
    private final ILocalizationService mLocalizationService;
    /**
     * Backed by a PublishSubject, so subscribers receive only the page results sent after they
     * subscribe.
     */
    private final EventBus<IPagingService.PageLoaded> mPageLoaded = new EventBus<>(PublishSubject.create());
    /**
     * Constructed with false, the idle state before any request.
     */
    private final EventBus<Boolean> mLoading = new EventBus<>(false);
    /**
     * Set while a request runs; both callbacks and clear reset it to null.
     */
    private Subscription mLoadSubscription;

    public DealerResultService(String queryString, Retrofit retrofit, IDataStoreService storeService, ILocalizationService localizationService) {
        mQueryString = queryString;
        mApi = retrofit.create(DealerSearchApi.class);
        mStore = new PagingStore<>(DealerResponse.class, storeService, "DealerResult");
        mLocalizationService = localizationService;
    }

    @Override
    public String getQueryString() {
        return mQueryString;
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
        // A subscription that has already finished also counts as not loading, even before its
        // callback clears the field.
        return mLoadSubscription != null && !mLoadSubscription.isUnsubscribed();
    }

    @Override
    public boolean hasMore() {
        // A next page id of 0 always counts as having more. Otherwise more remain while the stored
        // count is below the total; for example, 40 of 45 gives true and 45 of 45 gives false.
        return mStore.getNextPageId() == 0 || mStore.getCount() < mStore.getTotal();
    }

    @Override
    public Observable<Dealer> get(int index) {
        // Index 45 maps to page 2, offset 5: the store loads that page and the item is picked from
        // its results. An offset beyond the page's results ends the stream with an error.
        return mStore.load(index / PAGE_SIZE).map(r -> r.results.get(index % PAGE_SIZE));
    }

    @Override
    public Dealer getFromMemory(int index) {
        DealerResponse r = mStore.getPageFromMemory(index / PAGE_SIZE);
        // Returns null when the page is not in memory, has no results list, or is shorter than the
        // offset; for example, index 47 on a last page of 5 dealers gives offset 7 and null.
        return r != null && r.results != null && index % PAGE_SIZE < r.results.size() ? r.results.get(index % PAGE_SIZE) : null;
    }

    @Override
    public void fetchNextPage() {
        // Ignored while a request runs or when nothing is left, so repeated calls do not start
        // duplicate page requests.
        if (!isLoading() && hasMore()) {
            loadPage(mStore.getNextPageId());
        }
    }

    @Override
    public void clear() {
        // Cancels a running request so its callback cannot store a page into the cleared store.
        if (isLoading()) {
            mLoadSubscription.unsubscribe();
        }
        mLoadSubscription = null;
        mStore.clearData();
        // Listeners are told loading has stopped, because a cancelled request sends nothing
        // itself.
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
        // Offset and size come from the page number, and the current language is sent with each
        // request. subscribeOn moves the call onto an IO thread, so the callbacks run there as
        // well.
        mLoadSubscription = mApi.getDealers(mQueryString, page * PAGE_SIZE, PAGE_SIZE, mLocalizationService.getCurrentIsoLanguage())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // The page is stored before the event is sent, so listeners reading the store
                    // see the new data and hasMore sees the new count.
                    mStore.store(page, response);
                    mLoadSubscription = null;
                    mPageLoaded.send(pageLoaded(page, true));
                    mLoading.send(false);
                }, error -> {
                    // Nothing is stored on failure; the event carries the page number with
                    // isSuccess false.
                    mLoadSubscription = null;
                    mPageLoaded.send(pageLoaded(page, false));
                    mLoading.send(false);
                });
        // Sends true only if the request is still running after subscribe; a request that has
        // already finished has sent false itself.
        mLoading.send(isLoading());
    }

    private static IPagingService.PageLoaded pageLoaded(int page, boolean success) {
        IPagingService.PageLoaded loaded = new IPagingService.PageLoaded();
        loaded.page = page;
        loaded.isSuccess = success;
        // Dealer pages carry no vehicle ids, so this list is always empty.
        loaded.vehicleIds = new ArrayList<>();
        return loaded;
    }
}
