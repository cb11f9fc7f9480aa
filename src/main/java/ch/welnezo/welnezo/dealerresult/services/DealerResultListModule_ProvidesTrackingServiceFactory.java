/*
 * Adapts DealerResultListModule.providesTrackingService to a Factory. get() pulls a value from
 * each of its three providers and calls the module, and the static providesTrackingService wraps
 * that call in a null check. The factory itself caches nothing; it yields a single instance only
 * when wrapped, as the list component does with DoubleCheck.
 */
package ch.welnezo.welnezo.dealerresult.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerResultListModule_ProvidesTrackingServiceFactory implements Factory<IDealerResultListTrackingService> {
  private final DealerResultListModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  public DealerResultListModule_ProvidesTrackingServiceFactory(
      DealerResultListModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
  }

  @Override
  public IDealerResultListTrackingService get() {
    // Each call resolves all three providers again and asks the module for a new tracking service.
    return providesTrackingService(
        module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get());
  }

  public static DealerResultListModule_ProvidesTrackingServiceFactory create(
      DealerResultListModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider) {
    return new DealerResultListModule_ProvidesTrackingServiceFactory(
        module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider);
  }

  /**
   * Static so callers holding ready-made arguments can skip the providers. A null returned by the
   * module method throws here instead of being passed on.
   */
  public static IDealerResultListTrackingService providesTrackingService(
      DealerResultListModule instance,
      Application application,
      IGtmService googleTagManagerService,
      INativeTrackingService nativeTrackingService) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesTrackingService(application, googleTagManagerService, nativeTrackingService));
  }
}
