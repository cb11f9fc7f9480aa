/*
 * Keeps a plain on/off switch and checks it together with the opt-out helper and the consent
 * checker on every isLocationTrackingEnabled call, rather than caching the answer.
 */
package ch.brivetro.digital.tracking;

import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;
import ch.brivetro.digital.tracking.helpers.OptInOutHelper;

/** Location tracking switch; it is on only when enabled, opted in and allowed by the consent. */
public class LocationTracker {
    private final LocationConfiguration.LocationConfig config;
    private final ConsentChecker consentChecker;
    private final OptInOutHelper optInOutHelper;
    private boolean enabled;

    public LocationTracker(LocationConfiguration.LocationConfig config, ConsentChecker consentChecker,
                           OptInOutHelper optInOutHelper) {
        this.config = config;
        this.consentChecker = consentChecker;
        this.optInOutHelper = optInOutHelper;
    }

    public void enableLocationTracking() {
        enabled = true;
    }

    public void disableLocationTracking() {
        enabled = false;
    }

    public boolean isLocationTrackingEnabled() {
        // Short-circuits: the opt-out and the consent are not queried while the switch is off.
        return enabled && !optInOutHelper.isOptedOut() && consentChecker.getCanCollectGeoLocationData();
    }

    public void optIn() {
    }

    public void optOut() {
        // Clearing the switch here means enableLocationTracking must be called again after a later
        // opt-in.
        enabled = false;
    }
}
