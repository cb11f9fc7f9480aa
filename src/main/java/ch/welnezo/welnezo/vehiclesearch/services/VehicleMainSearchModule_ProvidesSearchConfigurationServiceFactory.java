/*
 * Builds an ISearchConfigurationService for Dagger from three dependencies, a MasterDataUsecase,
 * an ILocalizationService and an ISearchConfigurationStore, each held as a Provider. The
 * constructor and create() only store the module and the providers, and nothing is resolved until
 * get() runs. get() pulls one value from every provider and hands them, with the module, to the
 * static providesSearchConfigurationService, which calls the module method and rejects a null
 * result.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory implements Factory<ISearchConfigurationService> {
  private final VehicleMainSearchModule module;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ISearchConfigurationStore> storeProvider;

  public VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory(VehicleMainSearchModule module,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ISearchConfigurationStore> storeProvider) {
    this.module = module;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ISearchConfigurationService get() {
    // The three providers are read in argument order on every call, so a scoped provider returns
    // its shared instance while an unscoped one may build a new value each time.
    return providesSearchConfigurationService(module, masterDataUsecaseProvider.get(), localizationServiceProvider.get(), storeProvider.get());
  }

  public static VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory create(
      VehicleMainSearchModule module, Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ISearchConfigurationStore> storeProvider) {
    return new VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory(module, masterDataUsecaseProvider, localizationServiceProvider, storeProvider);
  }

  public static ISearchConfigurationService providesSearchConfigurationService(
      VehicleMainSearchModule instance, MasterDataUsecase masterDataUsecase,
      ILocalizationService localizationService, ISearchConfigurationStore store) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchConfigurationService(masterDataUsecase, localizationService, store));
  }
}
