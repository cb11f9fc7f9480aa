/*
 * Builds the vehicle result store by fetching the data store service from its provider and handing
 * it to VehicleResultModule.providesStore. Each get() repeats both steps and caches nothing.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultModule_ProvidesStoreFactory implements Factory<IVehicleResultStore> {
  private final VehicleResultModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public VehicleResultModule_ProvidesStoreFactory(VehicleResultModule moduleParam,
      Provider<IDataStoreService> dataStoreServiceProviderParam) {
    this.module = moduleParam;
    this.dataStoreServiceProvider = dataStoreServiceProviderParam;
  }

  @Override
  public IVehicleResultStore get() {
    // The data store provider is read on every call, so a caller that needs one shared store must
    // cache the result.
    return proxyProvidesStore(module, dataStoreServiceProvider.get());
  }

  public static VehicleResultModule_ProvidesStoreFactory create(VehicleResultModule moduleParam,
      Provider<IDataStoreService> dataStoreServiceProviderParam) {
    return new VehicleResultModule_ProvidesStoreFactory(moduleParam, dataStoreServiceProviderParam);
  }

  public static IVehicleResultStore proxyProvidesStore(VehicleResultModule instance,
      IDataStoreService dataStoreService) {
    // A null store becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
