/*
 * Dagger factory that produces the DetailQualiLogoTransformer binding by fetching a
 * translation-block transformer and a localization service from its providers and passing them to
 * the module's providesTransformer. Each get call runs the module method again, so having one
 * instance per scope depends on whatever wraps this class.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.DetailQualiLogoTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageVehicleDetailModule_ProvidesTransformerFactory implements Factory<DetailQualiLogoTransformer> {
  private final DealerPageVehicleDetailModule module;

  /**
   * Typed to the concrete TranslationBlockUiModelTransformerImpl, so the graph must be able to
   * provide that class itself, not only an interface.
   */
  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageVehicleDetailModule_ProvidesTransformerFactory(
      DealerPageVehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * The translation-block provider is asked first and the localization provider second, matching
   * the module method's parameter order.
   */
  @Override
  public DetailQualiLogoTransformer get() {
    return proxyProvidesTransformer(module, translationBlockTransformerProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageVehicleDetailModule_ProvidesTransformerFactory create(
      DealerPageVehicleDetailModule module,
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageVehicleDetailModule_ProvidesTransformerFactory(module, translationBlockTransformerProvider, localizationServiceProvider);
  }

  /**
   * Static entry for callers that already hold both values; a null from providesTransformer
   * becomes a NullPointerException carrying the message below instead of a null binding.
   */
  public static DetailQualiLogoTransformer proxyProvidesTransformer(
      DealerPageVehicleDetailModule instance,
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesTransformer(translationBlockTransformer, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
