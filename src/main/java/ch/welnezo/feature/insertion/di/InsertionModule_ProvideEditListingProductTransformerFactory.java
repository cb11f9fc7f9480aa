/*
 * Supplies a RenewListingTransformer by handing a LocalizationUseCase to the module's
 * provideEditListingProductTransformer method and rejecting a null result. get() pulls the
 * dependency from its provider and passes it to the static provide method, which callers that
 * already hold a LocalizationUseCase can call directly. create() is a static alternative to the
 * constructor.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideEditListingProductTransformerFactory implements Factory<RenewListingTransformer> {
  private final InsertionModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public InsertionModule_ProvideEditListingProductTransformerFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RenewListingTransformer get() {
    // This class keeps no instance between calls, so each get() asks the provider again and calls
    // the module method again.
    return provideEditListingProductTransformer(module, localizationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideEditListingProductTransformerFactory create(
      InsertionModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new InsertionModule_ProvideEditListingProductTransformerFactory(module, localizationUseCaseProvider);
  }

  public static RenewListingTransformer provideEditListingProductTransformer(
      InsertionModule instance, LocalizationUseCase localizationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditListingProductTransformer(localizationUseCase));
  }
}
