/*
 * Dagger factory for the vehicle result API service. get() pulls Retrofit and the localization
 * service from their providers and passes them to the module's providesVehicleApiService, and the
 * static methods offer the same construction and call without an instance.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleResultModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleResultApiService> {
  private final VehicleResultModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleResultModule_ProvidesVehicleApiServiceFactory(VehicleResultModule moduleParam,
      Provider<Retrofit> retrofitProviderParam,
      Provider<ILocalizationService> localizationServiceProviderParam) {
    this.module = moduleParam;
    this.retrofitProvider = retrofitProviderParam;
    this.localizationServiceProvider = localizationServiceProviderParam;
  }

  @Override
  public IVehicleResultApiService get() {
    // Both providers are asked on every call, and the module method constructs a new object, so
    // each get() returns a new API service.
    return proxyProvidesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleResultModule_ProvidesVehicleApiServiceFactory create(
      VehicleResultModule moduleParam, Provider<Retrofit> retrofitProviderParam,
      Provider<ILocalizationService> localizationServiceProviderParam) {
    return new VehicleResultModule_ProvidesVehicleApiServiceFactory(moduleParam, retrofitProviderParam, localizationServiceProviderParam);
  }

  /**
   * Static entry point that applies the same null check to a given module instance without needing
   * a factory.
   */
  public static IVehicleResultApiService proxyProvidesVehicleApiService(VehicleResultModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
