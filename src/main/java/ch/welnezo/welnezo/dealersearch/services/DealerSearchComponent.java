/*
 * Injects the dealer search activity and both of its fragments. The last search fragment reaches
 * this component through the activity's getComponent.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchActivity;
import ch.welnezo.welnezo.dealersearch.controllers.DealerSearchFragment;
import ch.welnezo.welnezo.dealersearch.lastsearches.controllers.DealerLastSearchFragment;

public interface DealerSearchComponent {
    void inject(DealerSearchActivity dealerSearchActivity);

    void inject(DealerSearchFragment dealerSearchFragment);

    void inject(DealerLastSearchFragment dealerLastSearchFragment);
}
