/*
 * Produces a NewCarTransformer by taking an ILocalizationService from its provider and passing it
 * to NewCarModule.providesTransformer; a null result is turned into a NullPointerException.
 */
package ch.welnezo.welnezo.injection.newcar;

import ch.welnezo.welnezo.presentation.newcar.transformers.NewCarTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCarModule_ProvidesTransformerFactory implements Factory<NewCarTransformer> {
  private final NewCarModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public NewCarModule_ProvidesTransformerFactory(NewCarModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Nothing is cached here: each call fetches the localization service again and asks the module
   * for a new transformer.
   */
  @Override
  public NewCarTransformer get() {
    return providesTransformer(module, localizationServiceProvider.get());
  }

  public static NewCarModule_ProvidesTransformerFactory create(NewCarModule module,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new NewCarModule_ProvidesTransformerFactory(module, localizationServiceProvider);
  }

  public static NewCarTransformer providesTransformer(NewCarModule instance,
      ILocalizationService localizationService) {
    // Because of the non-null check, callers of this static method get a NullPointerException
    // rather than a null transformer.
    return Preconditions.checkNotNullFromProvides(instance.providesTransformer(localizationService));
  }
}
