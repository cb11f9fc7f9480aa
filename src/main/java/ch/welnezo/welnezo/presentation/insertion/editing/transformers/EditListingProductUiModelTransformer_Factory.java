/*
 * Supplies EditListingProductUiModelTransformer instances to dependency injection through Dagger's
 * Factory interface, holding one provider per constructor argument. Being in the same package lets
 * it call the transformer's package-private constructor.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.transformers;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditListingProductUiModelTransformer_Factory implements Factory<EditListingProductUiModelTransformer> {
  private final Provider<TranslationBlockUiModelTransformerImpl> blockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public EditListingProductUiModelTransformer_Factory(
      Provider<TranslationBlockUiModelTransformerImpl> blockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.blockTransformerProvider = blockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public EditListingProductUiModelTransformer get() {
    return new EditListingProductUiModelTransformer(blockTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get is called.
   */
  public static EditListingProductUiModelTransformer_Factory create(
      Provider<TranslationBlockUiModelTransformerImpl> blockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new EditListingProductUiModelTransformer_Factory(blockTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds a transformer directly from instances already at hand, without going through the
   * providers.
   */
  public static EditListingProductUiModelTransformer newEditListingProductUiModelTransformer(
      TranslationBlockUiModelTransformerImpl blockTransformer,
      ILocalizationService localizationService) {
    return new EditListingProductUiModelTransformer(blockTransformer, localizationService);
  }
}
