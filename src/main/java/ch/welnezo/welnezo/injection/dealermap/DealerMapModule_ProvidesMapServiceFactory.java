/*
 * Turns the module's map-service method into a provider. get asks the application provider for the
 * Application on every call and passes it to DealerMapModule.providesMapService. The static helper
 * rejects a null result with a NullPointerException.
 */
package ch.welnezo.welnezo.injection.dealermap;

import android.app.Application;

import ch.welnezo.welnezo.domain.maps.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerMapModule_ProvidesMapServiceFactory implements Factory<MapService> {
  private final DealerMapModule module;

  private final Provider<Application> applicationProvider;

  public DealerMapModule_ProvidesMapServiceFactory(
      DealerMapModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapService get() {
    // There is no caching here, so each call builds a new MapService unless the caller wraps this
    // factory, as the dealer map component does with DoubleCheck.
    return providesMapService(module, applicationProvider.get());
  }

  public static DealerMapModule_ProvidesMapServiceFactory create(
      DealerMapModule module, Provider<Application> applicationProvider) {
    return new DealerMapModule_ProvidesMapServiceFactory(module, applicationProvider);
  }

  public static MapService providesMapService(DealerMapModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesMapService(application));
  }
}
