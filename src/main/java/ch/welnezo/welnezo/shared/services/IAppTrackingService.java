package ch.welnezo.welnezo.shared.services;

/**
 * App-level tracking events.
 */
public interface IAppTrackingService {
    void appStartUp();
}
