/*
 * Supplies the favorite API service for a Dagger component. get() obtains a Retrofit instance and
 * a localization service from their providers and passes both to the module's
 * providesVehicleApiService. A null result is rejected. create builds the factory from the module
 * and providers, and the static method invokes the binding on a given module.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleFavoriteModule_ProvidesVehicleApiServiceFactory
    implements Factory<IVehicleFavoriteApiService> {
  private final VehicleFavoriteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleFavoriteModule_ProvidesVehicleApiServiceFactory(
      VehicleFavoriteModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleFavoriteApiService get() {
    // Retrofit and the localization service are fetched anew on each get() call. This factory
    // holds only the module and the two providers.
    return providesVehicleApiService(
        module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleFavoriteModule_ProvidesVehicleApiServiceFactory create(
      VehicleFavoriteModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleFavoriteModule_ProvidesVehicleApiServiceFactory(
        module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleFavoriteApiService providesVehicleApiService(
      VehicleFavoriteModule instance,
      Retrofit retrofit,
      ILocalizationService localizationService) {
    // The null check covers the module's return value, not the Retrofit or localization arguments
    // passed to it.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVehicleApiService(retrofit, localizationService));
  }
}
