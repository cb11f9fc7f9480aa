/*
 * Dagger factory for the leasing request transformer. get resolves the localization use case from
 * its provider on every call and wraps it in a new transformer. create and newInstance are the
 * static entry points, for generated components and for direct construction.
 */
package ch.welnezo.feature.leasing.ui.request.transformers;

import ch.welnezo.core.localization.LocalizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeasingRequestTransformerImpl_Factory implements Factory<LeasingRequestTransformerImpl> {
  /**
   * Held as a provider, so resolution waits until get is called.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public LeasingRequestTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public LeasingRequestTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static LeasingRequestTransformerImpl_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new LeasingRequestTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static LeasingRequestTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new LeasingRequestTransformerImpl(localizationUseCase);
  }
}
