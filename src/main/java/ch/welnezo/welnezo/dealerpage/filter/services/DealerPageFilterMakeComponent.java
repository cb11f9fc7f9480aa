/*
 * Injection entry point shared by the make and model picker screens of the dealer page filter, so
 * both get their view models from one component.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterMakeActivity;
import ch.welnezo.welnezo.dealerpage.filter.controllers.DealerPageFilterModelActivity;

public interface DealerPageFilterMakeComponent {
    void inject(DealerPageFilterMakeActivity activity);

    void inject(DealerPageFilterModelActivity activity);
}
