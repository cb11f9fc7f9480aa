/*
 * Creates MoreTrackingImpl objects from two providers, a tag-manager service and a
 * BeagleTrackingService.
 */
package ch.welnezo.welnezo.more.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.thirdparty.tracking.BeagleTrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTrackingImpl_Factory implements Factory<MoreTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BeagleTrackingService> beagleTrackingServiceProvider;

  public MoreTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.beagleTrackingServiceProvider = beagleTrackingServiceProvider;
  }

  @Override
  public MoreTrackingImpl get() {
    // Resolves both providers on every call and builds a new MoreTrackingImpl each time. Any
    // caching comes from the caller, such as the DoubleCheck wrapper in the More component.
    return newInstance(gtmServiceProvider.get(), beagleTrackingServiceProvider.get());
  }

  public static MoreTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider,
      Provider<BeagleTrackingService> beagleTrackingServiceProvider) {
    return new MoreTrackingImpl_Factory(gtmServiceProvider, beagleTrackingServiceProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * services.
   */
  public static MoreTrackingImpl newInstance(IGtmService gtmService,
      BeagleTrackingService beagleTrackingService) {
    return new MoreTrackingImpl(gtmService, beagleTrackingService);
  }
}
