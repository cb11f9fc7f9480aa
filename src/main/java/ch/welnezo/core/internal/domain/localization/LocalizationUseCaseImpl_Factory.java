/*
 * Supplies LocalizationUseCaseImpl to Dagger, built from the same two repositories the
 * initialization use case takes. Providers are captured once by create; get() resolves the
 * language repository and then the translation repository and hands both to newInstance, which
 * calls the constructor. Whether two use cases share repository instances depends on how those
 * providers are scoped, not on this class.
 */
package ch.welnezo.core.internal.domain.localization;

import ch.welnezo.core.internal.domain.repositories.LanguageRepository;
import ch.welnezo.core.internal.domain.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizationUseCaseImpl_Factory implements Factory<LocalizationUseCaseImpl> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public LocalizationUseCaseImpl_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public LocalizationUseCaseImpl get() {
    return newInstance(languageRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static LocalizationUseCaseImpl_Factory create(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new LocalizationUseCaseImpl_Factory(languageRepositoryProvider, translationRepositoryProvider);
  }

  // Static so the component can construct directly when both repositories are at hand.
  public static LocalizationUseCaseImpl newInstance(LanguageRepository languageRepository, TranslationRepository translationRepository) {
    return new LocalizationUseCaseImpl(languageRepository, translationRepository);
  }
}
