/*
 * Sends each search job event as one GTM push with a fixed category, a fixed action and a
 * one-entry map holding the number passed in. The GTM service is both handed to the base class and
 * kept in this class's own field, which all three methods use.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Sends the search job list events to GTM.
 */
public class PushSearchJobTrackingServiceImpl extends BaseTrackingService implements PushSearchJobTrackingService {

    private final IGtmService mGtmService;

    @Inject
    public PushSearchJobTrackingServiceImpl(Application application, IGtmService gtmService) {
        super(application, gtmService);
        this.mGtmService = gtmService;
    }

    @Override
    public void executeSearch(int numberOfVehicles) {
        HashMap<String, Object> data = new HashMap<>();
        // Example: 25 results give the map {numberOfResults=25}.
        data.put("numberOfResults", numberOfVehicles);
        mGtmService.pushEvent("app_Interaction_PI-Notifications", "Show_Results_Of_Searchjob", data);
    }

    @Override
    public void removeSearchJob(int count) {
        HashMap<String, Object> data = new HashMap<>();
        // removeSearchJob and removeAll send the same key and differ only in the action name.
        data.put("numberOfNotificationJobs", count);
        mGtmService.pushEvent("app_Interaction_PI-Notifications", "Delete_Searchjob", data);
    }

    @Override
    public void removeAll(int count) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("numberOfNotificationJobs", count);
        mGtmService.pushEvent("app_Interaction_PI-Notifications", "Delete_All_Searchjobs", data);
    }
}
