/*
 * Produces a RatingFormTranslator through the module's providesTranslation method, using a
 * LocalizationUseCase resolved from its provider on each get(). The transformer factory for
 * RatingFormModule consumes this translator.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.rating.ui.RatingFormTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingFormModule_ProvidesTranslationFactory implements Factory<RatingFormTranslator> {
  private final RatingFormModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public RatingFormModule_ProvidesTranslationFactory(RatingFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RatingFormTranslator get() {
    // The module reference is fixed at construction, and only the localization dependency is
    // looked up per call.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static RatingFormModule_ProvidesTranslationFactory create(RatingFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new RatingFormModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static RatingFormTranslator providesTranslation(RatingFormModule instance,
      LocalizationUseCase localizationUseCase) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so the transformer
    // never gets a null translator.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslation(localizationUseCase));
  }
}
