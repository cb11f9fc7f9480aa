/*
 * Extends the app component and exposes the dealer master data and search services so other
 * components can obtain them.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.masterdata.services.IDealerMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public interface DealerSearchMainComponent extends AutoScout24Component {
    IDealerMasterDataService dealerMasterDataService();

    IDealerSearchService dealerSearchService();
}
