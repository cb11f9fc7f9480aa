/*
 * Contract for the dealer search screen: tab and action bar texts, a count stream, switching to
 * last searches, and tracking of screens and screenshots.
 */
package ch.welnezo.welnezo.dealersearch.models;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface IDealerSearchViewModel extends IBaseViewModel {
    void viewLastDealerSearches();

    Observable<Integer> onCountChanged();

    String textOfNewSearchTab();

    String textOfLastSearchTab();

    String textOfActionBar();

    void trackNewSearchScreen();

    void trackLastSearchesScreen();

    void onSearchFormScreenshotTaken();

    void onLastSearchScreenshotTaken();
}
