package ch.welnezo.welnezo.shared.tracking.services;

import java.util.List;
import java.util.Map;

/**
 * Pixel tracking against the native tracking server.
 */
public interface INativeTrackingService {
    void pushEvent(String url);

    void pushEvent(String url, Map<String, Object> dataItems);

    void trackUrls(List<String> urls);
}
