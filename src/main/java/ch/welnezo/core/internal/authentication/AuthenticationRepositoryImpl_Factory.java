/*
 * Creates AuthenticationRepositoryImpl for Dagger from a local and a remote authentication data
 * source. The component calls create once with both providers; each get() then asks the providers
 * for their current values and hands them to newInstance, which simply calls the constructor. No
 * instance is kept here, so whether callers share one repository depends on the scoping applied
 * around this factory.
 */
package ch.welnezo.core.internal.authentication;

import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource;
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationLocalDataSource> localDataSourceProvider;

  private final Provider<AuthenticationRemoteDataSource> remoteDataSourceProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<AuthenticationLocalDataSource> localDataSourceProvider,
      Provider<AuthenticationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Resolves the local source before the remote one, in constructor parameter order.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(Provider<AuthenticationLocalDataSource> localDataSourceProvider,
      Provider<AuthenticationRemoteDataSource> remoteDataSourceProvider) {
    return new AuthenticationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(AuthenticationLocalDataSource localDataSource, AuthenticationRemoteDataSource remoteDataSource) {
    return new AuthenticationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
