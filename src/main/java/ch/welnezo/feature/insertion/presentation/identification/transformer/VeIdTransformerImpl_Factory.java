/*
 * Creates VeIdTransformerImpl for Dagger from a LocalizationUseCase that the provider resolves
 * when get() runs. create() and the constructor only keep the provider, and each get() builds a
 * new transformer.
 */
package ch.welnezo.feature.insertion.presentation.identification.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VeIdTransformerImpl_Factory implements Factory<VeIdTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public VeIdTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public VeIdTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static VeIdTransformerImpl_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new VeIdTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * Builds the transformer straight from a LocalizationUseCase when no provider is involved.
   */
  public static VeIdTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new VeIdTransformerImpl(localizationUseCase);
  }
}
