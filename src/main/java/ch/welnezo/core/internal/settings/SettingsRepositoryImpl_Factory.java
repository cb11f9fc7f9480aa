/*
 * Creates SettingsRepositoryImpl for Dagger from a local and a remote settings source. create
 * captures both providers; every get() resolves them, local first, and passes them to newInstance,
 * which only calls the constructor. With the @Singleton bindings in SettingModule, repositories
 * built here within one component share the same pair; the factory caches nothing itself.
 */
package ch.welnezo.core.internal.settings;

import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource;
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsLocalDataSource> localDataSourceProvider;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  public SettingsRepositoryImpl_Factory(Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<SettingsLocalDataSource> localDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    return new SettingsRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  // Static path for callers that already hold both sources.
  public static SettingsRepositoryImpl newInstance(SettingsLocalDataSource localDataSource, SettingsRemoteDataSource remoteDataSource) {
    return new SettingsRepositoryImpl(localDataSource, remoteDataSource);
  }
}
