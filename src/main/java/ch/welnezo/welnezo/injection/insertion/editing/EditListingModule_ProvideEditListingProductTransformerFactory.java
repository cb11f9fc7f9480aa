/*
 * Wraps the module's provideEditListingProductTransformer method as a Dagger Factory. An instance
 * keeps the module and a localization provider, and each get() pulls a LocalizationUseCase and
 * hands it to the static helper. The helper invokes the module method and rejects a null result.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvideEditListingProductTransformerFactory implements Factory<EditListingProductTransformer> {
  private final EditListingModule module;
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public EditListingModule_ProvideEditListingProductTransformerFactory(EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  /**
   * Does no caching of its own. Each call fetches the use case again and builds a new
   * EditListingProductTransformerImpl through the module.
   */
  @Override
  public EditListingProductTransformer get() {
    return provideEditListingProductTransformer(module, localizationUseCaseProvider.get());
  }

  public static EditListingModule_ProvideEditListingProductTransformerFactory create(EditListingModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new EditListingModule_ProvideEditListingProductTransformerFactory(module, localizationUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module method returns null, so the failure surfaces
   * here rather than at the consumer.
   */
  public static EditListingProductTransformer provideEditListingProductTransformer(EditListingModule instance, LocalizationUseCase luc) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditListingProductTransformer(luc));
  }
}
