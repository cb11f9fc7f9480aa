/*
 * Lists the analytics events the result list reports, on top of the generic vehicle-list and
 * app-rating events it inherits. These cover page views, loaded pages with their query and vehicle
 * ids, sorting, ad clicks and displays, and the outcome of push notification requests, keyed by
 * search job id. Top vehicles are reported both when shown and when opened.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.services.IAppRatingTrackingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;

import java.util.List;

public interface IVehicleResultListTrackingService extends IVehicleListTrackingService, IAppRatingTrackingService {
    void facebookTrackSerpPage(final String queryString, final List<Integer> vehicleIds);

    void eventPageView(final String title);

    void eventSorting(String action, String loading);

    void trackAdClicked();

    void trackAdDisplayed();

    void eventPageLoaded(int pageNumber, String queryString, List<Integer> vehicleIds);

    void tryActivatePushNotification(final int searchJobId);

    void activatePushNotificationSuccess(final int searchJobId);

    void deactivatePushNotificationSuccess(final int searchJobId);

    void activatePushNotificationFailed(final int searchJobId);

    void activatePushNotificationWithTooManyHits(final int searchJobId);

    /**
     * Display tracking takes the position as a String, while opening a top vehicle takes an int
     * index plus a source label.
     */
    void trackTopVehiclesDisplay(List<TopVehicleUiModel> topVehicleUiModels, String position);

    void trackTopVehicleOpened(TopVehicleUiModel topVehicleUiModel, int position, String source);
}
