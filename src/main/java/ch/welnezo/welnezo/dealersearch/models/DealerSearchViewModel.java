/*
 * View model for the dealer search screen with its new-search and last-searches tabs. It holds no
 * state of its own and passes each call on to a service. Tracking calls go to the tracking
 * service, with the current notification token for screen views. Tab and title labels come from
 * the localization service, and the history label includes the last-search count. Pausing saves
 * the current search. onCountChanged merges three last-search event streams so that a caller can
 * refresh the history tab label.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.core.android.notification.NotificationUseCase;

import java.util.Locale;

import rx.Observable;

public class DealerSearchViewModel extends BaseViewModel implements IDealerSearchViewModel {
    private final IDealerSearchService mSearchService;
    private final IDealerLastSearchService mLastSearchService;
    private final IDealerSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    /**
     * Used only to read the current notification token that is sent with screen tracking.
     */
    private final NotificationUseCase notificationUseCase;

    public DealerSearchViewModel(final IDealerSearchService searchService,
                                 final IDealerLastSearchService lastSearchService,
                                 final IDealerSearchTrackingService trackingService,
                                 final ILocalizationService localizationService,
                                 final NotificationUseCase notificationUseCase
    ) {
        // The same localization service goes to the base class and is also kept here for the label
        // methods.
        super(localizationService);
        this.mSearchService = searchService;
        this.mLastSearchService = lastSearchService;
        this.mTrackingService = trackingService;
        this.mLocalizationService = localizationService;
        this.notificationUseCase = notificationUseCase;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs after the base pause handling and saves the current search on every pause.
        mSearchService.saveCurrentSearch();
    }

    @Override
    public void onPageView() {
        mTrackingService.pageView();
    }

    @Override
    public void viewLastDealerSearches() {
        // The count is read at call time, so it matches the list as it is when the tab is viewed.
        mTrackingService.viewLastSearch(mLastSearchService.getLastSearchCount());
    }

    @Override
    public Observable<Integer> onCountChanged() {
        // Emits whenever any of the three streams emits. Under RxJava merge, an error from any one
        // ends the merged stream, and it completes only after all three do.
        return mLastSearchService.onItemInserted()
                .mergeWith(mLastSearchService.onItemRemoved())
                .mergeWith(mLastSearchService.onDataChanged());
    }

    @Override
    public String textOfNewSearchTab() {
        return mLocalizationService.localize("search.toggle.new");
    }

    @Override
    public String textOfLastSearchTab() {
        // If the key localizes to "History" and there are 3 saved searches, the result is "History
        // (3)". The count is formatted with the device's default locale.
        return String.format(Locale.getDefault(), "%s (%d)", mLocalizationService.localize("search.toggle.history"), mLastSearchService.getLastSearchCount());
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("dashboard.buttontitle.dealersearch");
    }

    @Override
    public void trackNewSearchScreen() {
        // The token is fetched again on every call rather than kept.
        mTrackingService.trackScreen(R.string.screen_dealer_search, notificationUseCase.getCurrentToken());
    }

    @Override
    public void trackLastSearchesScreen() {
        mTrackingService.trackScreen(R.string.screen_dealer_last_search, notificationUseCase.getCurrentToken());
    }

    @Override
    public void onSearchFormScreenshotTaken() {
        // Uses the same screen id as trackNewSearchScreen but sends no notification token.
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_search);
    }

    @Override
    public void onLastSearchScreenshotTaken() {
        mTrackingService.trackScreenshotTaken(R.string.screen_dealer_last_search);
    }
}
