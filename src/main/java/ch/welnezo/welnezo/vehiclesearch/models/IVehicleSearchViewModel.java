/*
 * Contract of the vehicle search screen. It supplies texts for the action bar, the new-search and
 * last-search tabs and the coach mark, hooks for tracking and screenshots, and entry points that
 * set a query string and run the search.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import io.reactivex.Observable;

public interface IVehicleSearchViewModel extends IBaseViewModel {
    String textOfActionBar();

    String getTextOfNewSearchTab();

    String getTextOfLastSearchTab();

    Observable<String> onLastSearchTabTitleChanged();

    String getCoachMarkMessage();

    void displayCoachMask();

    void trackSearchScreen();

    void trackLastSearchesScreen();

    void onSearchFormScreenshotTaken();

    void onLastSearchScreenshotTaken();

    void viewLastSearches();

    void setQueryString(String queryString);

    void executeSearch();
}
