/*
 * Builds LanguageRepositoryImpl for Dagger from one LanguageLocalDataSource provider. create keeps
 * the provider; every get() resolves it and calls newInstance, which only invokes the constructor,
 * so each call yields a new repository unless the component scopes it.
 */
package ch.welnezo.core.internal.language;

import ch.welnezo.core.internal.language.datasource.local.LanguageLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<LanguageLocalDataSource> localDataSourceProvider;

  public LanguageRepositoryImpl_Factory(Provider<LanguageLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<LanguageLocalDataSource> localDataSourceProvider) {
    return new LanguageRepositoryImpl_Factory(localDataSourceProvider);
  }

  // Static route for callers already holding a local data source.
  public static LanguageRepositoryImpl newInstance(LanguageLocalDataSource localDataSource) {
    return new LanguageRepositoryImpl(localDataSource);
  }
}
