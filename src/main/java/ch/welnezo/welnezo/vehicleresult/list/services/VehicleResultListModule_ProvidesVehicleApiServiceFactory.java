/*
 * Dagger factory for the IVehicleApiService binding of VehicleResultListModule. Each get() pulls a
 * Retrofit and an ILocalizationService from their providers and passes them to the module's
 * providesVehicleApiService method. The result is checked for null before it is returned.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleResultListModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final VehicleResultListModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleResultListModule_ProvidesVehicleApiServiceFactory(VehicleResultListModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleApiService get() {
    // Both providers are asked again on every call, and this factory keeps no instance of its own
    // between calls.
    return proxyProvidesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point that wraps the module and the two providers in a new factory without
   * resolving either provider yet.
   */
  public static VehicleResultListModule_ProvidesVehicleApiServiceFactory create(
      VehicleResultListModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleResultListModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleApiService proxyProvidesVehicleApiService(VehicleResultListModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null to an injection site.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
