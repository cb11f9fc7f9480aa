/*
 * Tracking calls of the dealer result list: opening a dealer page and viewing results for a query
 * string.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IDealerResultListTrackingService extends ITrackingService {
    void openDealerPage(Dealer dealer);

    void pageView(String queryString);
}
