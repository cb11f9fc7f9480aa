/*
 * Reports adding a favorite from a push notification by pushing one fixed category and action to
 * the GTM service. The service is the only dependency and comes through the @Inject constructor,
 * which is what lets Dagger build this class.
 */
package ch.welnezo.welnezo.presentation.notificationbar;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import javax.inject.Inject;

public class NotificationBarTrackingService implements INotificationBarTrackingService {
    private final IGtmService mGtmService;

    @Inject
    public NotificationBarTrackingService(IGtmService gtmService) {
        mGtmService = gtmService;
    }

    @Override
    public void eventAddFavoriteFromPush(Vehicle vehicle) {
        mGtmService.pushEvent(IGtmService.Category.INTERACTION_PI_NOTIFICATIONS, IGtmService.Action.ADD_FAVOURITE_FROM_PUSH);
    }
}
