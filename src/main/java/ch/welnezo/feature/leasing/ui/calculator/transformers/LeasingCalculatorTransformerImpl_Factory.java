/*
 * Dagger factory that builds LeasingCalculatorTransformerImpl from a LocalizationUseCase provider,
 * which the transformer uses to produce localized text.
 */
package ch.welnezo.feature.leasing.ui.calculator.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeasingCalculatorTransformerImpl_Factory implements Factory<LeasingCalculatorTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public LeasingCalculatorTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public LeasingCalculatorTransformerImpl get() {
    // The provider is called on every get(), so whether the transformers share one localization
    // use case depends on how it is scoped.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static LeasingCalculatorTransformerImpl_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new LeasingCalculatorTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * Builds the transformer from an existing use case without a provider.
   */
  public static LeasingCalculatorTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new LeasingCalculatorTransformerImpl(localizationUseCase);
  }
}
