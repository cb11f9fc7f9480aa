/*
 * Builds AppRatingTrackingServiceImpl objects for injection. The factory keeps a Provider of
 * IGtmService, and on every get() it asks that provider for a service and passes it to
 * newInstance.
 */
package ch.welnezo.feature.serp.presentation.tracking.apprating;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRatingTrackingServiceImpl_Factory implements Factory<AppRatingTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public AppRatingTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public AppRatingTrackingServiceImpl get() {
    // The provider is asked on each call, so every result is a new tracking service wrapping
    // whatever IGtmService the provider returns at that moment.
    return newInstance(gtmServiceProvider.get());
  }

  public static AppRatingTrackingServiceImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new AppRatingTrackingServiceImpl_Factory(gtmServiceProvider);
  }

  public static AppRatingTrackingServiceImpl newInstance(IGtmService gtmService) {
    return new AppRatingTrackingServiceImpl(gtmService);
  }
}
