/*
 * Supplies IDealerLastSearchTrackingService by fetching the GTM service and passing it to
 * DealerSearchModule.providesLastSearchTrackingService. The component wraps this factory in
 * DoubleCheck, so the GTM provider is read only on the first request.
 */
package ch.welnezo.welnezo.dealersearch.services;

import ch.welnezo.welnezo.dealersearch.lastsearches.services.IDealerLastSearchTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesLastSearchTrackingServiceFactory implements Factory<IDealerLastSearchTrackingService> {
  private final DealerSearchModule module;

  private final Provider<IGtmService> gtmServiceProvider;

  public DealerSearchModule_ProvidesLastSearchTrackingServiceFactory(DealerSearchModule module,
      Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IDealerLastSearchTrackingService get() {
    // Resolves the GTM service on every call and returns whatever the module builds from it,
    // without keeping a copy.
    return providesLastSearchTrackingService(module, gtmServiceProvider.get());
  }

  public static DealerSearchModule_ProvidesLastSearchTrackingServiceFactory create(
      DealerSearchModule module, Provider<IGtmService> gtmServiceProvider) {
    return new DealerSearchModule_ProvidesLastSearchTrackingServiceFactory(module, gtmServiceProvider);
  }

  public static IDealerLastSearchTrackingService providesLastSearchTrackingService(
      DealerSearchModule instance, IGtmService gtmService) {
    // The static form lets callers that already hold a GTM service bypass the provider. A null
    // from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLastSearchTrackingService(gtmService));
  }
}
