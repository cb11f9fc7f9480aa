/*
 * Supplies an IVehicleLastSearchService by getting a store from the injected provider and passing
 * it to the module's providesLastSearchService method, rejecting a null result. get and
 * provideInstance fetch the store again on each call; create builds the factory, and
 * proxyProvidesLastSearchService makes the module call and the null check.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.vehiclesearch.lastsearches.services.IVehicleLastSearchService;
import ch.welnezo.welnezo.vehiclesearch.lastsearches.services.IVehicleLastSearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleMainSearchModule_ProvidesLastSearchServiceFactory implements Factory<IVehicleLastSearchService> {
  private final VehicleMainSearchModule module;

  private final Provider<IVehicleLastSearchStore> storeProvider;

  public VehicleMainSearchModule_ProvidesLastSearchServiceFactory(VehicleMainSearchModule module,
      Provider<IVehicleLastSearchStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IVehicleLastSearchService get() {
    return provideInstance(module, storeProvider);
  }

  public static IVehicleLastSearchService provideInstance(VehicleMainSearchModule module,
      Provider<IVehicleLastSearchStore> storeProvider) {
    // storeProvider.get() runs on every call, so whether services share one store depends on how
    // that provider is scoped.
    return proxyProvidesLastSearchService(module, storeProvider.get());
  }

  public static VehicleMainSearchModule_ProvidesLastSearchServiceFactory create(
      VehicleMainSearchModule module, Provider<IVehicleLastSearchStore> storeProvider) {
    return new VehicleMainSearchModule_ProvidesLastSearchServiceFactory(module, storeProvider);
  }

  public static IVehicleLastSearchService proxyProvidesLastSearchService(
      VehicleMainSearchModule instance, IVehicleLastSearchStore store) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // passing null on to callers.
    return Preconditions.checkNotNull(instance.providesLastSearchService(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
