/*
 * Supplies the dealer page filter tracking service by passing the application and a GTM service to
 * DealerPageFilterModule.providesTrackingService. get fetches both from their providers on each
 * call, application first. The static helper fails with a NullPointerException if the module
 * returns null.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageFilterModule_ProvidesTrackingServiceFactory implements Factory<IDealerPageFilterTrackingService> {
  private final DealerPageFilterModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public DealerPageFilterModule_ProvidesTrackingServiceFactory(DealerPageFilterModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public IDealerPageFilterTrackingService get() {
    // Each call builds a new tracking service; reuse within the activity scope depends on how this
    // factory is held, not on this class.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static DealerPageFilterModule_ProvidesTrackingServiceFactory create(
      DealerPageFilterModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider) {
    return new DealerPageFilterModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static IDealerPageFilterTrackingService providesTrackingService(
      DealerPageFilterModule instance, Application application, IGtmService gtmService) {
    // The null check turns a null return from the module into an immediate NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(application, gtmService));
  }
}
