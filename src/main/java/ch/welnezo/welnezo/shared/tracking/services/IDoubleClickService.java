/*
 * Contract for firing one impression-tracking request for a URL.
 */
package ch.welnezo.welnezo.shared.tracking.services;

public interface IDoubleClickService {
    void trackUrl(String trackingUrl);
}
