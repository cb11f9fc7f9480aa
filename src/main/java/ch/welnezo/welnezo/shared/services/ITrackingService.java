/*
 * Contract for reporting screen views and screenshots. A screen is keyed by a string resource id,
 * with optional extra data or a push token.
 */
package ch.welnezo.welnezo.shared.services;

import java.util.Map;

/**
 * Screen tracking of the legacy screens.
 */
public interface ITrackingService {
    void trackScreen(int screenNameResId);

    void trackScreen(int screenNameResId, Map<String, Object> data);

    void trackScreen(int screenNameResId, String pushToken);

    void trackScreenshotTaken();

    void trackScreenshotTaken(int screenNameResId);

    void trackScreenshotTaken(String screenName);
}
