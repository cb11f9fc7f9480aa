/*
 * Dagger factory for IVehicleApiService. Unlike VehicleApiService_Factory, it passes a
 * localization service as well as Retrofit, so the services it produces send the current language.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final VehicleModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleModule_ProvidesVehicleApiServiceFactory(VehicleModule module, Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleApiService get() {
    // Both providers are asked on every get, and the module builds a new VehicleApiService each
    // time.
    return providesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleModule_ProvidesVehicleApiServiceFactory create(VehicleModule module, Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null return with a NullPointerException, since the binding
   * is not marked nullable.
   */
  public static IVehicleApiService providesVehicleApiService(VehicleModule instance, Retrofit retrofit, ILocalizationService localizationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleApiService(retrofit, localizationService));
  }
}
