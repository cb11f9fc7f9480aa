/*
 * Turns insertion-flow steps into tag-manager events. Each overridden method pushes one event
 * whose first string is the shared value app_Interaction_PI-Insertion and whose second names the
 * step. The IGtmService is passed to the base class and also kept here, so these methods call it
 * directly.
 */
package ch.welnezo.welnezo.insertion.domain;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;
import java.util.Map;

/**
 * An implementation of {@link BaseTrackingService} with {@link IInsertionTrackingService} specific tracking events
 */
public class InsertionTrackingService extends BaseTrackingService implements IInsertionTrackingService {

    /**
     * {@link IGtmService} is used to push the insertion events to Google Tag Manager
     */
    private final IGtmService mGtmService;

    public InsertionTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);
        // Same instance the base class received; keeping this reference lets the subclass push
        // events without going through the base class.
        this.mGtmService = gtmService;
    }

    @Override
    public void openLoginPage() {
        // Sends View_Login, which marks the login page being shown, while loginSuccessfully sends
        // Login.
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "View_Login");
    }

    @Override
    public void loginSuccessfully() {
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Login");
    }

    @Override
    public void registerSuccessfully() {
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Register");
    }

    @Override
    public void openInsertionWebsite() {
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Start_Insertion_Web");
    }

    /**
     * Sends the action Start_Insertion, while startInsertion sends Create_Listing, so anything
     * matching on action strings must use this mapping.
     */
    @Override
    public void resolveVehicle() {
        // This is the only event here that carries a third argument. A new map is built on each
        // call, so no entries carry over between events.
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("itemPosition", "Bottom");
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Start_Insertion", eventMap);
    }

    @Override
    public void trackConfirmedRegistration() {
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Show_Confirmed_Registration");
    }

    @Override
    public void startVehicleIdentification() {
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Start_Vehicle_Identification");
    }

    @Override
    public void startPriceEstimation() {
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Start_Price_Estimation");
    }

    @Override
    public void startInsertion() {
        // Sends Create_Listing, not Start_Insertion; resolveVehicle already uses that string.
        mGtmService.pushEvent("app_Interaction_PI-Insertion", "Create_Listing");
    }
}
