/*
 * Supplies DealerPageRatingViewModelImpl to Dagger from four providers. get asks each provider for
 * a value on every call and hands the values to newInstance, which calls the constructor directly.
 * create only wraps the providers in a factory.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings;

import ch.welnezo.welnezo.domain.dealerpages.DealerPageRatingUsecase;
import ch.welnezo.welnezo.domain.dealerpages.DealerPageUsecase;
import ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers.DealerPageRatingTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRatingViewModelImpl_Factory implements Factory<DealerPageRatingViewModelImpl> {
  /**
   * Held as providers, so values are fetched only when get runs, not when the factory is built.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<DealerPageUsecase> dealerPageUsecaseProvider;

  private final Provider<DealerPageRatingUsecase> ratingUsecaseProvider;

  private final Provider<DealerPageRatingTransformer> transformerProvider;

  public DealerPageRatingViewModelImpl_Factory(Provider<ILocalizationService> localizationServiceProvider, Provider<DealerPageUsecase> dealerPageUsecaseProvider, Provider<DealerPageRatingUsecase> ratingUsecaseProvider, Provider<DealerPageRatingTransformer> transformerProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
    this.dealerPageUsecaseProvider = dealerPageUsecaseProvider;
    this.ratingUsecaseProvider = ratingUsecaseProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public DealerPageRatingViewModelImpl get() {
    // The argument order must match the constructor: localization service, dealer use case, rating
    // use case, then transformer.
    return newInstance(localizationServiceProvider.get(), dealerPageUsecaseProvider.get(), ratingUsecaseProvider.get(), transformerProvider.get());
  }

  public static DealerPageRatingViewModelImpl_Factory create(Provider<ILocalizationService> localizationServiceProvider, Provider<DealerPageUsecase> dealerPageUsecaseProvider, Provider<DealerPageRatingUsecase> ratingUsecaseProvider, Provider<DealerPageRatingTransformer> transformerProvider) {
    // Calls no provider; it only stores them for later get calls.
    return new DealerPageRatingViewModelImpl_Factory(localizationServiceProvider, dealerPageUsecaseProvider, ratingUsecaseProvider, transformerProvider);
  }

  public static DealerPageRatingViewModelImpl newInstance(ILocalizationService localizationService, DealerPageUsecase dealerPageUsecase, DealerPageRatingUsecase ratingUsecase, DealerPageRatingTransformer transformer) {
    // Builds a view model from values already at hand, bypassing the providers.
    return new DealerPageRatingViewModelImpl(localizationService, dealerPageUsecase, ratingUsecase, transformer);
  }
}
