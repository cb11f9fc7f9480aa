/*
 * Extends the app-wide component with access to the dealer result service.
 */
package ch.welnezo.welnezo.dealerresult.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public interface DealerResultComponent extends AutoScout24Component {
    IDealerResultService dealerResultService();
}
