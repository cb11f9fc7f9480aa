package ch.welnezo.welnezo.presentation.notificationbar;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/**
 * Tracks the actions taken from the app's notifications.
 */
public interface INotificationBarTrackingService {
    void eventAddFavoriteFromPush(Vehicle vehicle);
}
