/*
 * Supplies the IVehicleSearchService binding: get() resolves an IDataStoreService and hands it to
 * the module's providesSearchService, whose non-null result becomes the injected search service.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesSearchServiceFactory implements Factory<IVehicleSearchService> {
  private final VehicleSearchModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public VehicleSearchModule_ProvidesSearchServiceFactory(VehicleSearchModule module,
      Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IVehicleSearchService get() {
    // The store service is looked up on every call; the result feeds the view model factory that
    // takes an IVehicleSearchService.
    return providesSearchService(module, storeServiceProvider.get());
  }

  public static VehicleSearchModule_ProvidesSearchServiceFactory create(
      VehicleSearchModule module, Provider<IDataStoreService> storeServiceProvider) {
    return new VehicleSearchModule_ProvidesSearchServiceFactory(module, storeServiceProvider);
  }

  public static IVehicleSearchService providesSearchService(VehicleSearchModule module,
      IDataStoreService storeService) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(module.providesSearchService(storeService));
  }
}
