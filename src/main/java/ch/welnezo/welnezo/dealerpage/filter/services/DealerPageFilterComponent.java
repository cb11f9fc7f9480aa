/*
 * Declares the injection entry point that fills in the dependencies of the dealer page filter
 * screen.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterActivity;

public interface DealerPageFilterComponent {
    void inject(DealerPageFilterActivity activity);
}
