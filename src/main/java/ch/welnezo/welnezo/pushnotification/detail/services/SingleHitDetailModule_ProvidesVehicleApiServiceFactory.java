/*
 * Dagger factory for SingleHitDetailModule's IVehicleApiService binding. On each get call it
 * resolves a Retrofit instance and a localization service from the two providers and passes them
 * through the static proxy to the module.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SingleHitDetailModule_ProvidesVehicleApiServiceFactory implements Factory<IVehicleApiService> {
  private final SingleHitDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public SingleHitDetailModule_ProvidesVehicleApiServiceFactory(SingleHitDetailModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleApiService get() {
    // Each call yields a new VehicleApiService from the module. It is a different object from the
    // client the module creates inside providesLeasingService.
    return proxyProvidesVehicleApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static SingleHitDetailModule_ProvidesVehicleApiServiceFactory create(
      SingleHitDetailModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SingleHitDetailModule_ProvidesVehicleApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IVehicleApiService proxyProvidesVehicleApiService(SingleHitDetailModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // checkNotNull turns a null module result into a NullPointerException with this message
    // instead of handing null on to the view model.
    return Preconditions.checkNotNull(instance.providesVehicleApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
