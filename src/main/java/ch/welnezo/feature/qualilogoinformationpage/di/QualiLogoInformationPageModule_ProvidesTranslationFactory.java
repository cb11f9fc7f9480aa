/*
 * Produces a QualiLogoInformationPageTranslator by delegating to the providesTranslation method of
 * a QualiLogoInformationPageModule instance. The module object is held directly, while
 * LocalizationUseCase comes through a provider resolved on each get(). The static
 * providesTranslation then calls the module method and rejects a null result.
 */
package ch.welnezo.feature.qualilogoinformationpage.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.qualilogoinformationpage.ui.QualiLogoInformationPageTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualiLogoInformationPageModule_ProvidesTranslationFactory implements Factory<QualiLogoInformationPageTranslator> {
  private final QualiLogoInformationPageModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public QualiLogoInformationPageModule_ProvidesTranslationFactory(
      QualiLogoInformationPageModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public QualiLogoInformationPageTranslator get() {
    // Every get() makes a fresh call into the module method.
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static QualiLogoInformationPageModule_ProvidesTranslationFactory create(
      QualiLogoInformationPageModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new QualiLogoInformationPageModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static QualiLogoInformationPageTranslator providesTranslation(
      QualiLogoInformationPageModule instance, LocalizationUseCase localizationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null translator.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslation(localizationUseCase));
  }
}
