/*
 * Builds VehicleNewSearchTransformerImpl from four providers: the top-vehicle transformer, the
 * master data use case, the search configuration service and the localization service. The factory
 * keeps the providers, and each get() asks every provider for a value. It then passes the four
 * results, in that order, to the constructor through newInstance.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers;

import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleNewSearchTransformerImpl_Factory implements Factory<VehicleNewSearchTransformerImpl> {
  private final Provider<TopVehicleTransformer> topVehicleTransformerProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;
  public VehicleNewSearchTransformerImpl_Factory(Provider<TopVehicleTransformer> topVehicleTransformerProvider, Provider<MasterDataUsecase> masterDataUsecaseProvider, Provider<ISearchConfigurationService> searchConfigurationServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.topVehicleTransformerProvider = topVehicleTransformerProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call builds a new transformer. Because each get() calls every provider once, the
   * providers decide whether dependencies are shared between calls.
   */
  @Override
  public VehicleNewSearchTransformerImpl get() {
    return newInstance(topVehicleTransformerProvider.get(), masterDataUsecaseProvider.get(), searchConfigurationServiceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without calling them, so no dependency is created
   * until get() runs.
   */
  public static VehicleNewSearchTransformerImpl_Factory create(Provider<TopVehicleTransformer> topVehicleTransformerProvider, Provider<MasterDataUsecase> masterDataUsecaseProvider, Provider<ISearchConfigurationService> searchConfigurationServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleNewSearchTransformerImpl_Factory(topVehicleTransformerProvider, masterDataUsecaseProvider, searchConfigurationServiceProvider, localizationServiceProvider);
  }

  /**
   * Builds the transformer directly from ready values, for callers that already hold the
   * dependencies and have no providers.
   */
  public static VehicleNewSearchTransformerImpl newInstance(TopVehicleTransformer topVehicleTransformer, MasterDataUsecase masterDataUsecase, ISearchConfigurationService searchConfigurationService, ILocalizationService localizationService) {
    return new VehicleNewSearchTransformerImpl(topVehicleTransformer, masterDataUsecase, searchConfigurationService, localizationService);
  }
}
