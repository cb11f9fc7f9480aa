/*
 * Creates the vehicle result service by pulling the API service, the store and the master data
 * service from their providers and passing them to
 * VehicleResultModule.providesSearchResultService. The factory keeps no result, and every get()
 * calls the module again. A single shared instance per component therefore depends on the caller
 * wrapping the factory in DoubleCheck.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultModule_ProvidesSearchResultServiceFactory implements Factory<IVehicleResultService> {
  private final VehicleResultModule module;

  private final Provider<IVehicleResultApiService> vehicleApiServiceProvider;

  private final Provider<IVehicleResultStore> storeProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  public VehicleResultModule_ProvidesSearchResultServiceFactory(VehicleResultModule moduleParam,
      Provider<IVehicleResultApiService> vehicleApiServiceProviderParam,
      Provider<IVehicleResultStore> storeProviderParam,
      Provider<IMasterDataService> masterDataServiceProviderParam) {
    this.module = moduleParam;
    this.vehicleApiServiceProvider = vehicleApiServiceProviderParam;
    this.storeProvider = storeProviderParam;
    this.masterDataServiceProvider = masterDataServiceProviderParam;
  }

  @Override
  public IVehicleResultService get() {
    // Arguments are resolved left to right, starting with the API service; if any provider throws,
    // the module method is never called.
    return proxyProvidesSearchResultService(module, vehicleApiServiceProvider.get(), storeProvider.get(), masterDataServiceProvider.get());
  }

  /**
   * Does the same as the constructor: it only stores the four references and checks none of them
   * for null.
   */
  public static VehicleResultModule_ProvidesSearchResultServiceFactory create(
      VehicleResultModule moduleParam,
      Provider<IVehicleResultApiService> vehicleApiServiceProviderParam,
      Provider<IVehicleResultStore> storeProviderParam,
      Provider<IMasterDataService> masterDataServiceProviderParam) {
    return new VehicleResultModule_ProvidesSearchResultServiceFactory(moduleParam, vehicleApiServiceProviderParam, storeProviderParam, masterDataServiceProviderParam);
  }

  public static IVehicleResultService proxyProvidesSearchResultService(
      VehicleResultModule instance, IVehicleResultApiService apiService, IVehicleResultStore store,
      IMasterDataService masterDataService) {
    // A null from the module becomes NullPointerException with this message instead of reaching
    // the code that receives the service.
    return Preconditions.checkNotNull(instance.providesSearchResultService(apiService, store, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
