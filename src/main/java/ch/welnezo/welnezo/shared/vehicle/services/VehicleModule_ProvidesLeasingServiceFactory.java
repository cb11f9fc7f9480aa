/*
 * Dagger factory for ILeasingService. On each get it pulls an IVehicleApiService and an
 * ILeasingStore from their providers and passes them to VehicleModule.providesLeasingService on
 * the held module instance.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleModule_ProvidesLeasingServiceFactory implements Factory<ILeasingService> {
  private final VehicleModule module;

  private final Provider<IVehicleApiService> vehicleApiServiceProvider;

  private final Provider<ILeasingStore> leasingStoreProvider;

  public VehicleModule_ProvidesLeasingServiceFactory(VehicleModule module, Provider<IVehicleApiService> vehicleApiServiceProvider, Provider<ILeasingStore> leasingStoreProvider) {
    this.module = module;
    this.vehicleApiServiceProvider = vehicleApiServiceProvider;
    this.leasingStoreProvider = leasingStoreProvider;
  }

  @Override
  public ILeasingService get() {
    // Both providers are queried on every call. With unscoped bindings, each result therefore has
    // a fresh store and API service.
    return providesLeasingService(module, vehicleApiServiceProvider.get(), leasingStoreProvider.get());
  }

  public static VehicleModule_ProvidesLeasingServiceFactory create(VehicleModule module, Provider<IVehicleApiService> vehicleApiServiceProvider, Provider<ILeasingStore> leasingStoreProvider) {
    return new VehicleModule_ProvidesLeasingServiceFactory(module, vehicleApiServiceProvider, leasingStoreProvider);
  }

  /**
   * Static so a component can call the module method directly with dependencies it already holds.
   */
  public static ILeasingService providesLeasingService(VehicleModule instance, IVehicleApiService vehicleApiService, ILeasingStore leasingStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesLeasingService(vehicleApiService, leasingStore));
  }
}
