/*
 * Holds a tracking on/off flag and a list of strings, both set once in the constructor and exposed
 * only through getters; the list reference is stored and returned exactly as given.
 */
package ch.brivetro.digital.models;

import java.util.List;

public class TrackingConfig {
    private boolean isTrackingEnabled;
    private List<String> eventsTrackingOff;

    public TrackingConfig(boolean isTrackingEnabled, List<String> eventsTrackingOff) {
        this.isTrackingEnabled = isTrackingEnabled;
        this.eventsTrackingOff = eventsTrackingOff;
    }

    public boolean isTrackingEnabled() {
        return isTrackingEnabled;
    }

    public List<String> getEventsTrackingOff() {
        return eventsTrackingOff;
    }
}
