/*
 * Supplies VehicleDetailApiService by passing a Retrofit instance and a LocalizationUseCase to
 * VehicleDetailModule.providesVehicleDetailApiService. Both providers are resolved on each get(),
 * Retrofit first and then the localization use case. The module's result is null-checked before it
 * is returned, and nothing is cached, so each get() asks the module again.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory implements Factory<VehicleDetailApiService> {
  private final VehicleDetailModule module;

  /**
   * The Retrofit provider, read only when get() runs, so Retrofit is not built just because this
   * factory exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory(VehicleDetailModule module,
      Provider<Retrofit> retrofitProvider, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VehicleDetailApiService get() {
    // Both dependencies are obtained before the module is called. A failure in either provider
    // therefore surfaces before any API service is created.
    return providesVehicleDetailApiService(module, retrofitProvider.get(), localizationUseCaseProvider.get());
  }

  public static VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory create(
      VehicleDetailModule module, Provider<Retrofit> retrofitProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    // Static equivalent of the constructor, with the same argument order passed straight through.
    return new VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory(module, retrofitProvider, localizationUseCaseProvider);
  }

  public static VehicleDetailApiService providesVehicleDetailApiService(VehicleDetailModule instance,
      Retrofit retrofit, LocalizationUseCase localizationUseCase) {
    // Usable directly with an existing Retrofit and use case. A null from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleDetailApiService(retrofit, localizationUseCase));
  }
}
