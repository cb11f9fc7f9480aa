/*
 * Adds the dealer page filter service to the accessors inherited from the app-wide component, so
 * dependent components can draw it.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public interface DealerPageFilterMainComponent extends AutoScout24Component {
    IDealerPageFilterService dealerPageFilterService();
}
