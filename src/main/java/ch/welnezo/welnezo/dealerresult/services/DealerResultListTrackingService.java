/*
 * Sends tracking for the dealer result list. Opening a dealer page goes to the GTM service as a
 * single interaction event. A page view goes to the native tracking service as a path carrying the
 * search query string.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.dealerpage.models.Dealer;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import java.util.HashMap;

public class DealerResultListTrackingService extends BaseTrackingService implements IDealerResultListTrackingService {

    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;

    public DealerResultListTrackingService(Application application, IGtmService gtmService, INativeTrackingService nativeTrackingService) {
        super(application, gtmService);
        mGtmService = gtmService;
        mNativeTrackingService = nativeTrackingService;
    }

    @Override
    public void openDealerPage(Dealer dealer) {
        // The dealer argument is not part of the event, so every dealer is tracked with the same
        // category and action.
        mGtmService.pushEvent("app_Interaction_PI-DealerList", "Open_DealerPage");
    }

    @Override
    public void pageView(String queryString) {
        // The brace tokens are sent exactly as written. The query string is appended as is, so
        // "city=Bern" ends the path with "&qs=city=Bern", and the extra parameters are an empty
        // map.
        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=520&lng={languageCode}&qs=" + queryString, new HashMap<>());
    }
}
