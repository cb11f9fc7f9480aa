/*
 * Dagger factory for the module's provider method. get takes a use case from its provider on each
 * call and passes it to the module through the static providesLocalizationService. The factory
 * holds only the module and the provider, so it keeps no instance itself.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_ProvidesLocalizationServiceFactory implements Factory<ILocalizationService> {
  private final LocalizationModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public LocalizationModule_ProvidesLocalizationServiceFactory(LocalizationModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public ILocalizationService get() {
    return providesLocalizationService(module, localizationUseCaseProvider.get());
  }

  public static LocalizationModule_ProvidesLocalizationServiceFactory create(
      LocalizationModule module, Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new LocalizationModule_ProvidesLocalizationServiceFactory(module, localizationUseCaseProvider);
  }

  public static ILocalizationService providesLocalizationService(LocalizationModule instance,
      LocalizationUseCase localizationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalizationService(localizationUseCase));
  }
}
