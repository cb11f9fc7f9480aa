/*
 * Supplies a StartingProductTransformer by giving a LocalizationUseCase to the module's
 * provideStartingProductTransformer method. get() takes the dependency from its provider on each
 * call and delegates to the static provide method, which callers holding a LocalizationUseCase can
 * use directly and which refuses a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.insertion.presentation.landingpage.transformer.StartingProductTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideStartingProductTransformerFactory implements Factory<StartingProductTransformer> {
  private final InsertionModule module;

  /**
   * Read only in get(), so the LocalizationUseCase is obtained lazily and again on every request.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public InsertionModule_ProvideStartingProductTransformerFactory(InsertionModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public StartingProductTransformer get() {
    return provideStartingProductTransformer(module, localizationUseCaseProvider.get());
  }

  public static InsertionModule_ProvideStartingProductTransformerFactory create(
      InsertionModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new InsertionModule_ProvideStartingProductTransformerFactory(module, localizationUseCaseProvider);
  }

  public static StartingProductTransformer provideStartingProductTransformer(InsertionModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null transformer from the module raises a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideStartingProductTransformer(localizationUseCase));
  }
}
