/*
 * Backs a paged dealer list screen. It reads dealers from a result service, tells the list how
 * many rows there are and what type each row is, and asks for further pages as the user scrolls
 * near the end. The constructor clears the service, subscribes to its page-loaded stream and only
 * then fetches the first page, so page events reach the list and refresh the action bar title with
 * the total. Rows not yet in memory come back as null and are delivered later through
 * onDataLoaded, while page arrivals go out through onDataChanged. Screen views, screenshots and
 * dealer taps go to the tracking service.
 */
package ch.welnezo.welnezo.dealerresult.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.dealerresult.services.IDealerResultListTrackingService;
import ch.welnezo.welnezo.dealerresult.services.IDealerResultService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.paging.models.IVehiclePagingViewModel;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.core.android.notification.NotificationUseCase;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DealerResultListViewModel extends BaseViewModel implements IDealerResultListViewModel {

    private final IDealerResultService mResultService;
    /**
     * Holds the latest title. It is seeded at construction before clear() runs, so the first value
     * reflects whatever total the service held at that moment.
     */
    private final EventBus<String> mActionBarTitle;
    private final IDealerResultListTrackingService mTrackingService;
    /**
     * Emits item view models for rows that were missing from memory when get() was called, so the
     * list can bind them once they load.
     */
    private final EventBus<IDealerListItemViewModel> mDataLoaded;
    /**
     * Emits the page number and success flag each time the service reports a page.
     */
    private final EventBus<IVehiclePagingViewModel.DataLoaded> mDataSetChanged;
    private final ILocalizationService mLocalizationService;
    private final NotificationUseCase notificationUseCase;

    public DealerResultListViewModel(IDealerResultService resultService,
                                     IDealerResultListTrackingService trackingService,
                                     ILocalizationService localizationService,
                                     NotificationUseCase notificationUseCase) {
        super(localizationService);

        mResultService = resultService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        this.notificationUseCase = notificationUseCase;

        mActionBarTitle = new EventBus<>(textOfActionBar());
        mDataLoaded = new EventBus<>(PublishSubject.<IDealerListItemViewModel>create());
        mDataSetChanged = new EventBus<>(PublishSubject.<IVehiclePagingViewModel.DataLoaded>create());

        // Runs before the subscription and the first fetch, so both see the service in its cleared
        // state.
        mResultService.clear();

        // Every reported page, failed or not, becomes a DataLoaded event. The title is recomputed
        // because the total may have changed.
        addSubscription(mResultService.onPageLoaded(), new OnNextSubscriber<>(result -> {
            mDataSetChanged.send(new IVehiclePagingViewModel.DataLoaded(result.page, result.isSuccess));
            mActionBarTitle.send(textOfActionBar());
        }));

        // Requested only after subscribing, so an event emitted for this first page reaches the
        // handler above.
        mResultService.fetchNextPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends the current notification token with the screen view on every resume, not only the
        // first.
        mTrackingService.trackScreen(R.string.screen_dealer_result_list, notificationUseCase.getCurrentToken());
    }

    @Override
    public void onScreenshotTaken(String path) {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_result_list);
    }

    @Override
    public int getCount() {
        // Adds one row for a loading indicator while more pages exist. For example, 20 loaded with
        // more pending gives 21; with no more pages it gives 20.
        return mResultService.hasMore() ? mResultService.getCount() + 1 : mResultService.getCount();
    }

    @Override
    public Observable<String> getTextOfActionBar() {
        // distinctUntilChanged drops repeated titles, so a page load that leaves the total
        // unchanged emits nothing.
        return mActionBarTitle.asObservable().distinctUntilChanged();
    }

    @Override
    public boolean isLoading() {
        return mResultService.isLoading();
    }

    @Override
    public void openDealerPage(IDealerViewModel dealerViewModel) {
        mTrackingService.openDealerPage(dealerViewModel.dealer());
    }

    @Override
    public boolean hasItem() {
        // Counts only loaded dealers; the extra loading row does not make this true.
        return mResultService.getCount() > 0;
    }

    /**
     * With 20 loaded and more pending, getCount() is 21, so index 20 gets type 1 and indexes 0 to
     * 19 get type 0.
     */
    @Override
    public int getItemType(int itemIndex) {
        // 1: trailing loading row while more pages exist, 0: dealer row
        return mResultService.hasMore() && itemIndex + 1 == getCount()
                ? 1
                : 0;
    }

    @Override
    public IDealerListItemViewModel get(final int itemIndex) {
        // A null here means the dealer at this index is not in memory yet.
        Dealer dealerAtItemIndex = mResultService.getFromMemory(itemIndex);

        if (dealerAtItemIndex == null) {
            // Loads on the io scheduler and pushes the result through mDataLoaded, so the caller
            // gets null now and must listen on onDataLoaded. Each call for a missing index adds a
            // new subscription.
            addSubscription(mResultService.get(itemIndex).subscribeOn(Schedulers.io()), new OnNextSubscriber<>(dealer -> {
                final DealerListItemViewModel itemViewModel = new DealerListItemViewModel(dealer, itemIndex);
                mDataLoaded.send(itemViewModel);
            }));
            return null;
        }

        // Prefetches when within ten rows of the loaded end. With 40 loaded, indexes 31 and up
        // trigger it because 31 + 10 > 40. Rows that were missing never reach this check, since
        // that branch has already returned.
        if (mResultService.hasMore() && itemIndex + 10 > mResultService.getCount()) {
            mResultService.fetchNextPage();
            Timber.i("fetching next page");
        }

        return new DealerListItemViewModel(dealerAtItemIndex, itemIndex);
    }

    @Override
    public Observable<IDealerListItemViewModel> onDataLoaded() {
        return mDataLoaded.asObservable();
    }

    @Override
    public Observable<IVehiclePagingViewModel.DataLoaded> onDataChanged() {
        return mDataSetChanged.asObservable();
    }

    @Override
    public String textOfLoadingMessage() {
        return mLocalizationService.localize("matches.navbartitle.loading");
    }

    @Override
    public String textOfNoResultSubTitle() {
        return mLocalizationService.localize("dealer.list.emptyscreen.title");
    }

    @Override
    public String textOfNoResultMessage() {
        return mLocalizationService.localize("dealer.list.emptyscreen.message");
    }

    @Override
    public void onPageView() {
        mTrackingService.pageView(mResultService.getQueryString());
    }

    private String textOfActionBar() {
        int total = mResultService.getTotal();

        // A zero or negative total, as before any page arrives, shows the bare title. Otherwise
        // the formatted count, a space and the title are joined.
        if (total <= 0) {
            return mLocalizationService.localize("dealer.list.navbartitle");
        } else {
            return String.format("%s %s", S24Formatter.formatInt(total), mLocalizationService.localize("dealer.list.navbartitle"));
        }
    }
}
