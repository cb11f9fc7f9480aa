/*
 * Maps screen and screenshot tracking onto GTM service calls, resolving string resource ids
 * through the Application. The overloads funnel into trackScreen(int) for screen hits and
 * trackScreenshotTaken(String) for screenshot events; extra values are pushed to the data layer
 * before the screen hit.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.Map;

/**
 * Screen tracking through the GTM service; the base of the legacy tracking services.
 */
public class BaseTrackingService implements ITrackingService {

    private final Application mApplication;
    /**
     * Protected, so subclasses reach the same GTM service.
     */
    protected final IGtmService mGtmService;

    public BaseTrackingService(Application application, IGtmService gtmService) {
        mApplication = application;
        mGtmService = gtmService;
    }

    @Override
    public void trackScreen(int screenNameResId) {
        mGtmService.trackScreen(mApplication.getString(screenNameResId));
    }

    @Override
    public void trackScreen(int screenNameResId, Map<String, Object> data) {
        // A null map skips straight to the screen hit; otherwise every entry goes to the data
        // layer first.
        if (data != null) {
            for (Map.Entry<String, Object> e : data.entrySet()) {
                mGtmService.pushDataLayer(e.getKey(), e.getValue());
            }
        }
        trackScreen(screenNameResId);
    }

    @Override
    public void trackScreen(int screenNameResId, String pushToken) {
        mGtmService.pushDataLayer("pushToken", pushToken);
        trackScreen(screenNameResId);
    }

    @Override
    public void trackScreenshotTaken() {
        // With no screen given, the event carries an empty screen name.
        trackScreenshotTaken("");
    }

    @Override
    public void trackScreenshotTaken(int screenNameResId) {
        trackScreenshotTaken(mApplication.getString(screenNameResId));
    }

    protected String resolveString(int strId) {
        return mApplication.getString(strId);
    }

    @Override
    public void trackScreenshotTaken(String screenName) {
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_STATIC, IGtmService.Action.TAKE_SCREENSHOT, screenName);
    }
}
