/*
 * Supplies a DetailQualiLogoTransformer by passing a TranslationBlockUiModelTransformerImpl and an
 * ILocalizationService, both fetched from Providers, to the module's providesTransformer. get()
 * fetches fresh values from both providers each time and defers to the static proxy, which applies
 * a non-null check to the module's result.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlternativeModule_ProvidesTransformerFactory implements Factory<DetailQualiLogoTransformer> {
  private final AlternativeModule module;

  /**
   * Provides the concrete translation-block transformer class rather than an interface, so the
   * module receives exactly that type.
   */
  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AlternativeModule_ProvidesTransformerFactory(AlternativeModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailQualiLogoTransformer get() {
    // Following Java's left-to-right argument evaluation, the translation-block transformer is
    // resolved before the localization service, and a failure in the first skips the second.
    return proxyProvidesTransformer(module, translationBlockTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static AlternativeModule_ProvidesTransformerFactory create(AlternativeModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AlternativeModule_ProvidesTransformerFactory(module, translationBlockTransformerProvider, localizationServiceProvider);
  }

  public static DetailQualiLogoTransformer proxyProvidesTransformer(AlternativeModule instance,
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    // Throws a NullPointerException with this message if providesTransformer returns null.
    return Preconditions.checkNotNull(instance.providesTransformer(translationBlockTransformer, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
