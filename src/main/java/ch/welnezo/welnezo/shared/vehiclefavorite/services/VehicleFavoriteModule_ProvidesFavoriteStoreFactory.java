/*
 * Supplies the favorite store for a Dagger component. get() takes a data store service and a
 * localization use case from their providers and hands them to the module's providesFavoriteStore.
 * A null result is rejected. create wraps a module and two providers in a new factory, and the
 * static providesFavoriteStore calls the binding directly.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteModule_ProvidesFavoriteStoreFactory
    implements Factory<IVehicleFavoriteStore> {
  private final VehicleFavoriteModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VehicleFavoriteModule_ProvidesFavoriteStoreFactory(
      VehicleFavoriteModule module,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public IVehicleFavoriteStore get() {
    // Each get() pulls current values from both providers, so any caching of the store depends on
    // how those providers and this factory are wrapped.
    return providesFavoriteStore(
        module, storeServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static VehicleFavoriteModule_ProvidesFavoriteStoreFactory create(
      VehicleFavoriteModule module,
      Provider<IDataStoreService> storeServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VehicleFavoriteModule_ProvidesFavoriteStoreFactory(
        module, storeServiceProvider, localizationUseCaseProvider);
  }

  public static IVehicleFavoriteStore providesFavoriteStore(
      VehicleFavoriteModule instance,
      IDataStoreService storeService,
      LocalizationUseCase localizationUseCase) {
    // A null from the module method fails right here with an exception rather than reaching the
    // object that needs the store.
    return Preconditions.checkNotNullFromProvides(
        instance.providesFavoriteStore(storeService, localizationUseCase));
  }
}
