/*
 * Supplies UpdateTranslationUseCaseImpl to Dagger from a single TranslationRepository provider.
 * get() resolves the provider each time and passes the repository to newInstance, which calls the
 * constructor; the factory keeps no instance of its own.
 */
package ch.welnezo.core.internal.domain.localization;

import ch.welnezo.core.internal.domain.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTranslationUseCaseImpl_Factory implements Factory<UpdateTranslationUseCaseImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public UpdateTranslationUseCaseImpl_Factory(Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public UpdateTranslationUseCaseImpl get() {
    // A new use case per call, even if the provider returns the same repository.
    return newInstance(translationRepositoryProvider.get());
  }

  public static UpdateTranslationUseCaseImpl_Factory create(Provider<TranslationRepository> translationRepositoryProvider) {
    return new UpdateTranslationUseCaseImpl_Factory(translationRepositoryProvider);
  }

  public static UpdateTranslationUseCaseImpl newInstance(TranslationRepository translationRepository) {
    return new UpdateTranslationUseCaseImpl(translationRepository);
  }
}
