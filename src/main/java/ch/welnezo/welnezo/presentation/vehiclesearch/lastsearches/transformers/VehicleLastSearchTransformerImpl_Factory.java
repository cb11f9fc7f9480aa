/*
 * Factory for VehicleLastSearchTransformerImpl, which needs a master-data use case, a search-job
 * use case and the localization service. get pulls one value from each provider and hands them to
 * newInstance. The constructor call therefore lives in one place, shared by the provider path and
 * by direct callers.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers;

import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleLastSearchTransformerImpl_Factory implements Factory<VehicleLastSearchTransformerImpl> {
  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;
  public VehicleLastSearchTransformerImpl_Factory(Provider<MasterDataUsecase> masterDataUsecaseProvider, Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.getSearchJobUseCaseProvider = getSearchJobUseCaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * No caching: each get returns a new transformer built from fresh provider values.
   */
  @Override
  public VehicleLastSearchTransformerImpl get() {
    return newInstance(masterDataUsecaseProvider.get(), getSearchJobUseCaseProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static VehicleLastSearchTransformerImpl_Factory create(Provider<MasterDataUsecase> masterDataUsecaseProvider, Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleLastSearchTransformerImpl_Factory(masterDataUsecaseProvider, getSearchJobUseCaseProvider, localizationServiceProvider);
  }

  /**
   * Unlike the view-model factory's static method, this one adds no null check, since a
   * constructor call cannot yield null.
   */
  public static VehicleLastSearchTransformerImpl newInstance(MasterDataUsecase masterDataUsecase, GetSearchJobUseCase getSearchJobUseCase, ILocalizationService localizationService) {
    return new VehicleLastSearchTransformerImpl(masterDataUsecase, getSearchJobUseCase, localizationService);
  }
}
