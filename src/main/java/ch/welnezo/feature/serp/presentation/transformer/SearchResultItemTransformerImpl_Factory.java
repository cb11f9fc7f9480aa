/*
 * Factory for SearchResultItemTransformerImpl. create() stores a LocalizationUseCase provider,
 * get() resolves it, and newInstance() calls the constructor with the result.
 */
package ch.welnezo.feature.serp.presentation.transformer;

import ch.welnezo.core.localization.LocalizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchResultItemTransformerImpl_Factory implements Factory<SearchResultItemTransformerImpl> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public SearchResultItemTransformerImpl_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public SearchResultItemTransformerImpl get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static SearchResultItemTransformerImpl_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new SearchResultItemTransformerImpl_Factory(localizationUseCaseProvider);
  }

  /**
   * A caller that already holds a LocalizationUseCase can build the transformer directly through
   * this static method. get() also routes through here, which keeps a single construction path.
   */
  public static SearchResultItemTransformerImpl newInstance(LocalizationUseCase localizationUseCase) {
    return new SearchResultItemTransformerImpl(localizationUseCase);
  }
}
