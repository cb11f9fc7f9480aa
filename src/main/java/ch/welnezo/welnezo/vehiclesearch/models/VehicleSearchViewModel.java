/*
 * Supplies the vehicle search screen with localized labels, a last-search tab title that carries
 * the number of stored searches, a one-time coach mark message, tracking calls and persistence of
 * the search configuration. Texts come from the localization service and search counts from the
 * last-search use case. The coach mark flag lives in the search service, and query strings go
 * through the configuration service, which writes them to its store.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.core.android.notification.NotificationUseCase;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.welnezo.vehiclesearch.services.IVehicleSearchService;
import ch.welnezo.welnezo.vehiclesearch.services.IVehicleSearchTrackingService;
import io.reactivex.Observable;

public class VehicleSearchViewModel extends BaseViewModel implements IVehicleSearchViewModel {

    private final IVehicleSearchService mSearchService;
    private final ISearchConfigurationService mSearchConfigurationService;
    private final GetLastSearchUsecase mGetLastSearchUsecase;
    private final IVehicleSearchTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public VehicleSearchViewModel(IVehicleSearchService searchService, ISearchConfigurationService searchConfigurationService, GetLastSearchUsecase getLastSearchUsecase, IVehicleSearchTrackingService trackingService, ILocalizationService localizationService, NotificationUseCase notificationUseCase) {
        super(localizationService);
        mSearchService = searchService;
        mSearchConfigurationService = searchConfigurationService;
        mGetLastSearchUsecase = getLastSearchUsecase;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
    }

    @Override
    public String textOfActionBar() {
        return mLocalizationService.localize("search.navbartitle");
    }

    @Override
    public String getTextOfNewSearchTab() {
        return mLocalizationService.localize("search.tab.newsearch");
    }

    @Override
    public String getTextOfLastSearchTab() {
        return mLocalizationService.localize("searchhistory.navbartitle");
    }

    @Override
    public Observable<String> onLastSearchTabTitleChanged() {
        // A new title is emitted each time the use case's observable emits a list. An empty list
        // gives the bare label, and three stored searches give the label followed by " (3)".
        return mGetLastSearchUsecase.getLastSearches()
                .map(list -> list.isEmpty() ? getTextOfLastSearchTab() : getTextOfLastSearchTab() + " (" + list.size() + ")");
    }

    @Override
    public String getCoachMarkMessage() {
        // Null means no coach mark: either it was already marked as displayed, or there are no
        // last searches. Only displayCoachMask sets the flag, so until it is called this keeps
        // returning the localized hint whenever searches exist.
        return mSearchService.isCoachMaskDisplayed() || mGetLastSearchUsecase.getCount() == 0 ? null : mLocalizationService.localize("search.coachmark.lastsearches");
    }

    @Override
    public void displayCoachMask() {
        mSearchService.setCoachMaskDisplayed();
    }

    @Override
    public void trackSearchScreen() {
        // Screen views and screenshots use the same string resource id for each screen, so both
        // are reported under one screen name.
        mTrackingService.trackScreen(R.string.screen_search_form);
    }

    @Override
    public void trackLastSearchesScreen() {
        mTrackingService.trackScreen(R.string.screen_last_searches);
    }

    @Override
    public void onSearchFormScreenshotTaken() {
        mTrackingService.trackScreenshotTaken(R.string.screen_search_form);
    }

    @Override
    public void onLastSearchScreenshotTaken() {
        mTrackingService.trackScreenshotTaken(R.string.screen_last_searches);
    }

    @Override
    public void viewLastSearches() {
        mTrackingService.trackLastSearchesTab();
    }

    @Override
    public void setQueryString(String queryString) {
        // Replaces the whole configuration from the query string, which notifies change observers.
        // It then persists the result, so the next configuration service built from the store
        // starts from this query.
        mSearchConfigurationService.fromQueryString(queryString);
        mSearchConfigurationService.storeSearchConfiguration();
    }

    @Override
    public void executeSearch() {
        // Here executing a search only persists the current configuration as the one restored on
        // the next start; this class does nothing more for it.
        mSearchConfigurationService.storeSearchConfiguration();
    }
}
