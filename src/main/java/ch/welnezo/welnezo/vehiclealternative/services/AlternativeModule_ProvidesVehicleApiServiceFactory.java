/*
 * Supplies an IVehicleApiService by passing a Retrofit instance and an ILocalizationService, taken
 * from their Providers, to the module's providesVehicleApiService. It follows the same shape as
 * the leasing-service factory: get() resolves both providers on each call and routes through the
 * static proxy, which refuses a null result.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlternativeModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final AlternativeModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AlternativeModule_ProvidesVehicleApiServiceFactory(AlternativeModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleApiService get() {
    // Nothing is cached here: every call re-queries both providers and the module, so whether one
    // instance is reused depends on how the providers or the component scope it.
    return proxyProvidesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static AlternativeModule_ProvidesVehicleApiServiceFactory create(AlternativeModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AlternativeModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleApiService proxyProvidesVehicleApiService(AlternativeModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
