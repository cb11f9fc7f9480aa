/*
 * Yields a UserStatusRepository by giving a UserStatusRemoteDataSource, the type
 * provideUserStatusRemoteDataSource supplies, to the module's provideUserStatusRepository method.
 * get() resolves the data source through its provider and delegates to the static provide method,
 * which rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserStatusRepositoryFactory implements Factory<UserStatusRepository> {
  private final InsertionModule module;

  /**
   * Supplies the remote data source, the only dependency the repository needs here.
   */
  private final Provider<UserStatusRemoteDataSource> remoteProvider;

  public InsertionModule_ProvideUserStatusRepositoryFactory(InsertionModule module,
      Provider<UserStatusRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserStatusRepository get() {
    // A fresh call to both the provider and the module happens on every get(); nothing is cached
    // in this class.
    return provideUserStatusRepository(module, remoteProvider.get());
  }

  public static InsertionModule_ProvideUserStatusRepositoryFactory create(InsertionModule module,
      Provider<UserStatusRemoteDataSource> remoteProvider) {
    return new InsertionModule_ProvideUserStatusRepositoryFactory(module, remoteProvider);
  }

  public static UserStatusRepository provideUserStatusRepository(InsertionModule instance,
      UserStatusRemoteDataSource remote) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers always receive a repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatusRepository(remote));
  }
}
