/*
 * Supplies PriceEstResultPagePageTransformerImpl instances to Dagger from a single
 * LocalizationUseCase provider. create() wraps a provider in a new factory, and get() pulls a
 * LocalizationUseCase from it on every call. newInstance() builds the transformer from a value
 * that is already resolved, without any provider.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstResultPagePageTransformerImpl_Factory implements Factory<PriceEstResultPagePageTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public PriceEstResultPagePageTransformerImpl_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public PriceEstResultPagePageTransformerImpl get() {
    // The constructor does not check for a null provider; one surfaces here as a
    // NullPointerException on the first get() call, not when the factory is created.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static PriceEstResultPagePageTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new PriceEstResultPagePageTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static PriceEstResultPagePageTransformerImpl newInstance(
      LocalizationUseCase localizationUseCase) {
    return new PriceEstResultPagePageTransformerImpl(localizationUseCase);
  }
}
