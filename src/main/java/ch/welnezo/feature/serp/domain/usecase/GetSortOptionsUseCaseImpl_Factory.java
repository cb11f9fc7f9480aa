/*
 * Supplies GetSortOptionsUseCaseImpl to Dagger from three providers: master data, localization and
 * string manipulation. create() and the constructor only store the providers, and nothing is built
 * until get() runs. Each get() asks all three providers for a value and hands them to newInstance
 * in a fixed order, which must match the use case's constructor. newInstance() is the only place
 * that calls that constructor. A change to the constructor's parameters therefore needs the
 * provider fields, the constructor, create(), get() and newInstance() changed together.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSortOptionsUseCaseImpl_Factory implements Factory<GetSortOptionsUseCaseImpl> {
  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  public GetSortOptionsUseCaseImpl_Factory(Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<StringManipulationService> stringManipulationServiceProvider) {
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
  }

  @Override
  public GetSortOptionsUseCaseImpl get() {
    return newInstance(masterDataUseCaseProvider.get(), localizationUseCaseProvider.get(), stringManipulationServiceProvider.get());
  }

  public static GetSortOptionsUseCaseImpl_Factory create(Provider<MasterDataUsecase> masterDataUseCaseProvider, Provider<LocalizationUseCase> localizationUseCaseProvider, Provider<StringManipulationService> stringManipulationServiceProvider) {
    return new GetSortOptionsUseCaseImpl_Factory(masterDataUseCaseProvider, localizationUseCaseProvider, stringManipulationServiceProvider);
  }

  public static GetSortOptionsUseCaseImpl newInstance(MasterDataUsecase masterDataUseCase, LocalizationUseCase localizationUseCase, StringManipulationService stringManipulationService) {
    return new GetSortOptionsUseCaseImpl(masterDataUseCase, localizationUseCase, stringManipulationService);
  }
}
