/*
 * Dagger factory for the success view model. get asks the provider for a translator each time and
 * builds a new view model around it. The static create and newInstance let generated code or
 * callers build the view model without an instance of this factory.
 */
package ch.welnezo.feature.rating.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingFormSuccessViewModel_Factory implements Factory<RatingFormSuccessViewModel> {
  private final Provider<RatingFormTranslator> translatorProvider;

  public RatingFormSuccessViewModel_Factory(Provider<RatingFormTranslator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public RatingFormSuccessViewModel get() {
    return newInstance(translatorProvider.get());
  }

  public static RatingFormSuccessViewModel_Factory create(Provider<RatingFormTranslator> translatorProvider) {
    return new RatingFormSuccessViewModel_Factory(translatorProvider);
  }

  public static RatingFormSuccessViewModel newInstance(RatingFormTranslator translator) {
    return new RatingFormSuccessViewModel(translator);
  }
}
