/*
 * Builds UserRepositoryImpl instances through Dagger's Factory interface from three providers:
 * local data source, remote data source and user service. create only stores the providers. Each
 * get call asks every provider for a value and passes them to newInstance, which invokes the
 * constructor. Nothing is cached here, so whether repeated gets share dependencies is up to the
 * providers supplied.
 */
package ch.welnezo.welnezo.data.users;

import ch.welnezo.welnezo.data.users.local.UserLocalDataSource;
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSource;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<IUserService> userServiceProvider;

  public UserRepositoryImpl_Factory(Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<IUserService> userServiceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are queried on each call rather than once in the constructor, so each instance
    // receives whatever the providers return at that moment.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userServiceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<IUserService> userServiceProvider) {
    return new UserRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, userServiceProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static UserRepositoryImpl newInstance(UserLocalDataSource localDataSource,
      UserRemoteDataSource remoteDataSource, IUserService userService) {
    return new UserRepositoryImpl(localDataSource, remoteDataSource, userService);
  }
}
