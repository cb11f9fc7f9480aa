/*
 * Dagger factory for the quali logo transformer. get() asks the translation block transformer
 * provider and the localization provider for a value each and passes them, with the module, to the
 * static proxy, which calls providesTransformer and rejects null.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTransformerFactory implements Factory<DetailQualiLogoTransformer> {
  private final VehicleDetailModule module;

  /**
   * Typed to the concrete TranslationBlockUiModelTransformerImpl class, matching the module
   * method's parameter.
   */
  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the module and the two providers; neither provider is consulted until get() runs.
   */
  public VehicleDetailModule_ProvidesTransformerFactory(
      VehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * The translation block transformer is requested before the localization service, following the
   * parameter order.
   */
  @Override
  public DetailQualiLogoTransformer get() {
    return proxyProvidesTransformer(
        module, 
        translationBlockTransformerProvider.get(), 
        localizationServiceProvider.get());
  }

  public static VehicleDetailModule_ProvidesTransformerFactory create(
      VehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleDetailModule_ProvidesTransformerFactory(module, translationBlockTransformerProvider, localizationServiceProvider);
  }

  /**
   * Proxies {@link VehicleDetailModule#providesTransformer(TranslationBlockUiModelTransformerImpl, ILocalizationService)}.
   */
  public static DetailQualiLogoTransformer proxyProvidesTransformer(
      VehicleDetailModule instance,
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    // A null from providesTransformer becomes a NullPointerException with this message; a non-null
    // transformer is returned as is.
    return Preconditions.checkNotNull(instance.providesTransformer(translationBlockTransformer, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
