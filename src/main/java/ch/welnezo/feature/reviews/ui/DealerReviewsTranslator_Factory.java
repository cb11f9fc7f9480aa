/*
 * Builds a new DealerReviewsTranslator on every get(), taking the LocalizationUseCase from its
 * Provider at that moment.
 */
package ch.welnezo.feature.reviews.ui;

import ch.welnezo.core.localization.LocalizationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DealerReviewsTranslator_Factory implements Factory<DealerReviewsTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public DealerReviewsTranslator_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DealerReviewsTranslator get() {
    return newInstance(localizationUseCaseProvider.get());
  }

  public static DealerReviewsTranslator_Factory create(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new DealerReviewsTranslator_Factory(localizationUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a LocalizationUseCase, without going through the
   * Provider.
   */
  public static DealerReviewsTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new DealerReviewsTranslator(localizationUseCase);
  }
}
