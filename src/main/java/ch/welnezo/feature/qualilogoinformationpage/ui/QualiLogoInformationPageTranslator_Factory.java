/*
 * Creates QualiLogoInformationPageTranslator objects from a LocalizationUseCase provider: get()
 * resolves the provider and passes the result to newInstance, which calls the translator's
 * constructor.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualiLogoInformationPageTranslator_Factory implements Factory<QualiLogoInformationPageTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public QualiLogoInformationPageTranslator_Factory(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public QualiLogoInformationPageTranslator get() {
    // Nothing is cached here, and every get() returns a newly constructed translator, though the
    // LocalizationUseCase it receives may be shared if its provider reuses one.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static QualiLogoInformationPageTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new QualiLogoInformationPageTranslator_Factory(localizationUseCaseProvider);
  }

  public static QualiLogoInformationPageTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new QualiLogoInformationPageTranslator(localizationUseCase);
  }
}
