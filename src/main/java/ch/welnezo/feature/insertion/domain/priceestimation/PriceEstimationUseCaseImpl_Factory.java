/*
 * Builds PriceEstimationUseCaseImpl for Dagger from a PriceEstimationRepository and a
 * LocalizationUseCase, both resolved through providers only when get() runs. Each get() constructs
 * a new use case. PriceEstimationRepository has no import, so it resolves from this same package.
 */
package ch.welnezo.feature.insertion.domain.priceestimation;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstimationUseCaseImpl_Factory implements Factory<PriceEstimationUseCaseImpl> {
  private final Provider<PriceEstimationRepository> repositoryProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public PriceEstimationUseCaseImpl_Factory(Provider<PriceEstimationRepository> repositoryProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public PriceEstimationUseCaseImpl get() {
    // The repository is resolved before the localization use case, matching the constructor's
    // argument order.
    return newInstance(repositoryProvider.get(), localizationUseCaseProvider.get());
  }

  public static PriceEstimationUseCaseImpl_Factory create(
      Provider<PriceEstimationRepository> repositoryProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new PriceEstimationUseCaseImpl_Factory(repositoryProvider, localizationUseCaseProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand.
   */
  public static PriceEstimationUseCaseImpl newInstance(
      PriceEstimationRepository repository, LocalizationUseCase localizationUseCase) {
    return new PriceEstimationUseCaseImpl(repository, localizationUseCase);
  }
}
