/*
 * Tracking contract of the dealer page filter, adding the apply-filter event.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IDealerPageFilterTrackingService extends ITrackingService {
    void eventApplyFilter();
}
