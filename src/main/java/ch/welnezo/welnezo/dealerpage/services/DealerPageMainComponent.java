/*
 * Exposes the dealer's vehicle service and API service to dependent components, on top of the
 * app-wide accessors.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

public interface DealerPageMainComponent extends AutoScout24Component {
    IDealerPageVehicleService dealerPageVehicleService();

    IDealerPageApiService dealerPageApiService();
}
