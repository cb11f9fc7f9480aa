/*
 * Creates InitializeLocalizationUseCaseImpl for Dagger from a LanguageRepository and a
 * TranslationRepository. create stores two providers; each get() resolves both and passes them to
 * newInstance, whose only work is calling the constructor. As no instance is cached here, repeated
 * get() calls produce separate use cases unless a scoped provider wraps this factory.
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
public final class InitializeLocalizationUseCaseImpl_Factory implements Factory<InitializeLocalizationUseCaseImpl> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public InitializeLocalizationUseCaseImpl_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public InitializeLocalizationUseCaseImpl get() {
    // Language repository is resolved first, then the translation repository, matching the
    // constructor's parameter order.
    return newInstance(languageRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static InitializeLocalizationUseCaseImpl_Factory create(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new InitializeLocalizationUseCaseImpl_Factory(languageRepositoryProvider, translationRepositoryProvider);
  }

  // Static path for callers that already hold both repositories.
  public static InitializeLocalizationUseCaseImpl newInstance(LanguageRepository languageRepository, TranslationRepository translationRepository) {
    return new InitializeLocalizationUseCaseImpl(languageRepository, translationRepository);
  }
}
