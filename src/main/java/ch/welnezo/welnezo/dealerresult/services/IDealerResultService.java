/*
 * Paging service over dealers that also exposes the query string it searches with.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.paging.services.IPagingService;

public interface IDealerResultService extends IPagingService<Dealer> {
    String getQueryString();
}
