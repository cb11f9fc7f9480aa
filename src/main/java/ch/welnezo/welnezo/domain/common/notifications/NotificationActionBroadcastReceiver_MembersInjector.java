/*
 * Sets the two injected fields of NotificationActionBroadcastReceiver, the notification-bar
 * tracking service and the favourite service, from providers. create and the constructor produce
 * the same injector. injectMembers reads each provider once per call, tracking service first, and
 * writes through the static setters, which can also set a single field alone.
 */
package ch.welnezo.welnezo.domain.common.notifications;

import ch.welnezo.welnezo.presentation.notificationbar.INotificationBarTrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActionBroadcastReceiver_MembersInjector implements MembersInjector<NotificationActionBroadcastReceiver> {
  private final Provider<INotificationBarTrackingService> mTrackingServiceProvider;

  private final Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider;

  public NotificationActionBroadcastReceiver_MembersInjector(
      Provider<INotificationBarTrackingService> mTrackingServiceProvider,
      Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider) {
    this.mTrackingServiceProvider = mTrackingServiceProvider;
    this.vehicleFavoriteServiceProvider = vehicleFavoriteServiceProvider;
  }

  public static MembersInjector<NotificationActionBroadcastReceiver> create(
      Provider<INotificationBarTrackingService> mTrackingServiceProvider,
      Provider<IVehicleFavoriteService> vehicleFavoriteServiceProvider) {
    return new NotificationActionBroadcastReceiver_MembersInjector(mTrackingServiceProvider, vehicleFavoriteServiceProvider);
  }

  @Override
  public void injectMembers(NotificationActionBroadcastReceiver instance) {
    // Runs for every injected receiver, so each call draws new values unless the providers hand
    // out shared instances.
    injectMTrackingService(instance, mTrackingServiceProvider.get());
    injectVehicleFavoriteService(instance, vehicleFavoriteServiceProvider.get());
  }

  public static void injectMTrackingService(NotificationActionBroadcastReceiver instance,
      INotificationBarTrackingService mTrackingService) {
    // Assigns the field directly, so the receiver must not declare it private.
    instance.mTrackingService = mTrackingService;
  }

  public static void injectVehicleFavoriteService(NotificationActionBroadcastReceiver instance,
      IVehicleFavoriteService vehicleFavoriteService) {
    instance.vehicleFavoriteService = vehicleFavoriteService;
  }
}
