/*
 * Reports dealer search tracking through mGtmService, inherited from BaseTrackingService. It
 * covers the screen view, switching to the last searches, and running a search. The events go to
 * the dealer search interaction category.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

public class DealerSearchTrackingService extends BaseTrackingService implements IDealerSearchTrackingService {
    private static final String CATEGORY = IGtmService.Category.INTERACTION_PI_DEALER_SEARCH;

    public DealerSearchTrackingService(Application application, IGtmService gtmService, INativeTrackingService nativeTrackingService) {
        super(application, gtmService);
    }

    @Override
    public void pageView() {
        mGtmService.trackScreen("DealerSearch");
    }

    /**
     * The count is sent as its decimal string. search sends the full query string in the same
     * third argument position.
     */
    @Override
    public void viewLastSearch(int count) {
        mGtmService.pushEvent(CATEGORY, "Switch_To_LastSearches", String.valueOf(count));
    }

    @Override
    public void search(String queryString) {
        mGtmService.pushEvent(CATEGORY, "Search", queryString);
    }
}
