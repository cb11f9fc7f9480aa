/*
 * Read by SearchJobNotificationCommand, which checks getCount before anything else and uses
 * getVehicleIds only when there is a single hit.
 */
package ch.welnezo.welnezo.pushnotification.models;

import java.util.List;

/**
 * What a search job push notification shows.
 */
public interface INotificationViewModel {
    int getId();

    List<Integer> getVehicleIds();

    int getCount();

    String getImageUrl();

    String getTitle();

    String getMessage();

    String getVehicleSummary(int position);

    List<String> getVehicleSummaries();

    String getChannelName();

    String getFavoriteActionLabel();
}
