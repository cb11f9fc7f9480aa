/*
 * Creates QualiLogoInformationPageViewModel objects: get() asks the translator provider for a
 * QualiLogoInformationPageTranslator and passes it to newInstance, which runs the view model's
 * constructor.
 */
package ch.welnezo.feature.qualilogoinformationpage.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualiLogoInformationPageViewModel_Factory implements Factory<QualiLogoInformationPageViewModel> {
  private final Provider<QualiLogoInformationPageTranslator> translationProvider;

  public QualiLogoInformationPageViewModel_Factory(
      Provider<QualiLogoInformationPageTranslator> translationProvider) {
    this.translationProvider = translationProvider;
  }

  @Override
  public QualiLogoInformationPageViewModel get() {
    // Resolving the translator provider here can in turn run the translator's own factory, so both
    // objects are built on each call unless the provider reuses one.
    return newInstance(translationProvider.get());
  }

  public static QualiLogoInformationPageViewModel_Factory create(
      Provider<QualiLogoInformationPageTranslator> translationProvider) {
    return new QualiLogoInformationPageViewModel_Factory(translationProvider);
  }

  public static QualiLogoInformationPageViewModel newInstance(
      QualiLogoInformationPageTranslator translation) {
    return new QualiLogoInformationPageViewModel(translation);
  }
}
