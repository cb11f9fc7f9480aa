/*
 * Supplies TracesTrackingServiceImpl objects backed by an IGtmService provider. create() wraps the
 * provider, get() resolves it, and newInstance() constructs the service.
 */
package ch.welnezo.feature.traces.presentation.tracking;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TracesTrackingServiceImpl_Factory implements Factory<TracesTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  public TracesTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public TracesTrackingServiceImpl get() {
    // The provider is resolved on each call, so building the factory does not need an IGtmService
    // to exist yet.
    return newInstance(gtmServiceProvider.get());
  }

  public static TracesTrackingServiceImpl_Factory create(Provider<IGtmService> gtmServiceProvider) {
    return new TracesTrackingServiceImpl_Factory(gtmServiceProvider);
  }

  public static TracesTrackingServiceImpl newInstance(IGtmService gtmService) {
    return new TracesTrackingServiceImpl(gtmService);
  }
}
