/*
 * Supplies the dealer-search tracking service to Dagger by passing the application, a GTM service
 * and a native tracking service to the module's providesTrackingService. The instance form
 * resolves the three providers on each get(). The static form takes ready-made values and rejects
 * a null result.
 */
package ch.welnezo.welnezo.dealersearch.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerSearchModule_ProvidesTrackingServiceFactory implements Factory<IDealerSearchTrackingService> {
  private final DealerSearchModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  public DealerSearchModule_ProvidesTrackingServiceFactory(
      DealerSearchModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
  }

  /**
   * Nothing is cached here. Every call resolves the application, GTM and native-tracking providers
   * in that order and asks the module again.
   */
  @Override
  public IDealerSearchTrackingService get() {
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get());
  }

  public static DealerSearchModule_ProvidesTrackingServiceFactory create(
      DealerSearchModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider) {
    return new DealerSearchModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider);
  }

  /**
   * The Application arrives as a parameter named context and is forwarded unchanged.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static IDealerSearchTrackingService providesTrackingService(
      DealerSearchModule instance,
      Application context,
      IGtmService gtmService,
      INativeTrackingService trackingService) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingService(context, gtmService, trackingService));
  }
}
