/*
 * Injection entry point for the dealer result list screen.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.dealerresult.controllers.DealerResultListActivity;

public interface DealerResultListComponent {
    void inject(DealerResultListActivity dealerResultListActivity);
}
