/*
 * Supplies PriceEstTransformerImpl instances from one LocalizationUseCase provider, in the same
 * shape as the result page transformer factory. get() resolves the provider and delegates to
 * newInstance(), which only calls the constructor.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstTransformerImpl_Factory implements Factory<PriceEstTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public PriceEstTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public PriceEstTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static PriceEstTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new PriceEstTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * Takes the LocalizationUseCase directly, so a caller that already holds a resolved value can
   * build a transformer without going through a provider.
   */
  public static PriceEstTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new PriceEstTransformerImpl(localizationUseCase);
  }
}
