/*
 * Creates SearchJobTransformerImpl instances, each built around the LocalizationUseCase that the
 * held provider returns when get() is called.
 */
package ch.welnezo.feature.serp.presentation.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchJobTransformerImpl_Factory implements Factory<SearchJobTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public SearchJobTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public SearchJobTransformerImpl get() {
    // Resolution waits until this point, so building the factory through create() never touches
    // the localization use case. Each get() yields a new transformer.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static SearchJobTransformerImpl_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new SearchJobTransformerImpl_Factory(localizationUseCaseProvider);
  }

  public static SearchJobTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new SearchJobTransformerImpl(localizationUseCase);
  }
}
