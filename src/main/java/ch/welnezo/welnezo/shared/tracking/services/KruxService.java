/*
 * Contract for audience tracking: page views and events with integer-keyed attributes, a segment
 * lookup and opt-in status updates.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import java.util.Map;

/**
 * Audience tracking (page views, events, segments).
 */
public interface KruxService {
    void trackPageView(int pageId, Map<Integer, String> pageAttrs);

    void trackEvent(int eventId, Map<Integer, String> attrs);

    String getSegments();

    void onOptInStatusChanged(boolean isOpInAccepted);
}
