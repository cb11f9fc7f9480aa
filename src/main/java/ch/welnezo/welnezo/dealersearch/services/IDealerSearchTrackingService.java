/*
 * Dealer search tracking events on top of ITrackingService: page view, last-search view with its
 * count, and search.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IDealerSearchTrackingService extends ITrackingService {
    void pageView();

    void viewLastSearch(int count);

    void search(String queryString);
}
