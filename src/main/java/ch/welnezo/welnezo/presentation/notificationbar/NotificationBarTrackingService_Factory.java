/*
 * Dagger factory for NotificationBarTrackingService. create wraps a provider of the GTM service.
 * Each get call asks that provider for a value and passes it through newInstance, so every get
 * constructs a new tracking service. newInstance can also be called directly with a GTM service
 * already in hand.
 */
package ch.welnezo.welnezo.presentation.notificationbar;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBarTrackingService_Factory implements Factory<NotificationBarTrackingService> {
  private final Provider<IGtmService> gtmServiceProvider;

  public NotificationBarTrackingService_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public NotificationBarTrackingService get() {
    return newInstance(gtmServiceProvider.get());
  }

  public static NotificationBarTrackingService_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new NotificationBarTrackingService_Factory(gtmServiceProvider);
  }

  public static NotificationBarTrackingService newInstance(IGtmService gtmService) {
    return new NotificationBarTrackingService(gtmService);
  }
}
