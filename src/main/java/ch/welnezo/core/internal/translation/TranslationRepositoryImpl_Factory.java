/*
 * Creates TranslationRepositoryImpl for Dagger from a local and a remote translation source.
 * create stores the two providers; each get() resolves the local one, then the remote one, and
 * hands them to newInstance, which calls the constructor and nothing else. Both localization use
 * case factories and UpdateTranslationUseCaseImpl_Factory receive a TranslationRepository
 * provider, so whether they share one repository depends on how the component scopes it, not on
 * this class.
 */
package ch.welnezo.core.internal.translation;

import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationRepositoryImpl_Factory implements Factory<TranslationRepositoryImpl> {
  private final Provider<TranslationLocalDataSource> localDataSourceProvider;

  private final Provider<TranslationRemoteDataSource> remoteDataSourceProvider;

  public TranslationRepositoryImpl_Factory(Provider<TranslationLocalDataSource> localDataSourceProvider,
      Provider<TranslationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TranslationRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TranslationRepositoryImpl_Factory create(Provider<TranslationLocalDataSource> localDataSourceProvider,
      Provider<TranslationRemoteDataSource> remoteDataSourceProvider) {
    return new TranslationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TranslationRepositoryImpl newInstance(TranslationLocalDataSource localDataSource, TranslationRemoteDataSource remoteDataSource) {
    return new TranslationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
