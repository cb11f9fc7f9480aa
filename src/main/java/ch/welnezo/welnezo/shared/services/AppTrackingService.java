/*
 * Sends a single startup event, an interaction category with the startup-screen action, through
 * the injected GTM service; the class keeps no state besides that service.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

/**
 * App-level tracking events through the GTM service.
 */
public class AppTrackingService implements IAppTrackingService {

    private final IGtmService mGtmService;

    public AppTrackingService(IGtmService gtmService) {
        mGtmService = gtmService;
    }

    @Override
    public void appStartUp() {
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_STATIC, IGtmService.Action.STARTUP_SCREEN);
    }
}
