/*
 * Builds DetailQualiLogoTransformerImpl instances for Dagger's object graph. The constructor
 * stores one provider per dependency, and each get() call asks both providers for a value and
 * passes them to the transformer's constructor, translation-block transformer first and
 * localization service second. The static create() wraps two providers in a new factory, while
 * newDetailQualiLogoTransformerImpl() bypasses providers and constructs the transformer from
 * instances the caller already holds.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailQualiLogoTransformerImpl_Factory implements Factory<DetailQualiLogoTransformerImpl> {
  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailQualiLogoTransformerImpl_Factory(
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailQualiLogoTransformerImpl get() {
    // Providers are resolved on every get() rather than once at construction, so whether instances
    // are shared depends on the scoping the providers apply.
    return new DetailQualiLogoTransformerImpl(translationBlockTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static DetailQualiLogoTransformerImpl_Factory create(
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailQualiLogoTransformerImpl_Factory(translationBlockTransformerProvider, localizationServiceProvider);
  }

  public static DetailQualiLogoTransformerImpl newDetailQualiLogoTransformerImpl(
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    return new DetailQualiLogoTransformerImpl(translationBlockTransformer, localizationService);
  }
}
