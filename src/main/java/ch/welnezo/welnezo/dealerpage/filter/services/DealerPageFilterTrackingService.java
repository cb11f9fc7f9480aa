/*
 * Sends the filter's apply action as a tracking event through the GTM service held by
 * BaseTrackingService.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

public class DealerPageFilterTrackingService extends BaseTrackingService implements IDealerPageFilterTrackingService {

    public DealerPageFilterTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);
    }

    @Override
    public void eventApplyFilter() {
        // mGtmService is inherited and is pushed a fixed pair of strings; nothing from the current
        // filter is included.
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Apply_Filter");
    }
}
