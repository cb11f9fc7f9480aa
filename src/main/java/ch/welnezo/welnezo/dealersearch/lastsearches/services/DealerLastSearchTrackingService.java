/*
 * Sends the two last search actions, running a search again and deleting one, as events of the
 * dealer search interaction category through mGtmService.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class DealerLastSearchTrackingService implements IDealerLastSearchTrackingService {
    private static final String CATEGORY = IGtmService.Category.INTERACTION_PI_DEALER_SEARCH;

    private final IGtmService mGtmService;

    public DealerLastSearchTrackingService(IGtmService gtmService) {
        mGtmService = gtmService;
    }

    @Override
    public void trackExecute() {
        mGtmService.pushEvent(CATEGORY, IGtmService.Action.LAST_DEALER_SEARCH);
    }

    @Override
    public void trackDelete() {
        mGtmService.pushEvent(CATEGORY, IGtmService.Action.DELETE_DEALER_SEARCH);
    }
}
