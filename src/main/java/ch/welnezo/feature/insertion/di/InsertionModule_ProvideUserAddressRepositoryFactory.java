/*
 * Produces a UserAddressRepository from a remote and a local user address data source by calling
 * the module's provideUserAddressRepository method. get() resolves both providers and passes them
 * to the static provide method, which rejects a null result. The two data source types match what
 * provideUserAddressRemoteDataSource and provideUserAddressLocalDataSource return.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource;
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource;
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserAddressRepositoryFactory implements Factory<UserAddressRepository> {
  private final InsertionModule module;

  /**
   * Source of the remote data source, the first argument to the module method.
   */
  private final Provider<UserAddressRemoteDataSource> remoteDataSourceProvider;

  /**
   * Source of the local data source, the second argument to the module method.
   */
  private final Provider<UserAddressLocalDataSource> localDataSourceProvider;

  public InsertionModule_ProvideUserAddressRepositoryFactory(InsertionModule module,
      Provider<UserAddressRemoteDataSource> remoteDataSourceProvider,
      Provider<UserAddressLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserAddressRepository get() {
    // Arguments are evaluated left to right, so the remote data source is obtained before the
    // local one. If the remote provider throws, the local provider is never called.
    return provideUserAddressRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static InsertionModule_ProvideUserAddressRepositoryFactory create(InsertionModule module,
      Provider<UserAddressRemoteDataSource> remoteDataSourceProvider,
      Provider<UserAddressLocalDataSource> localDataSourceProvider) {
    return new InsertionModule_ProvideUserAddressRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static UserAddressRepository provideUserAddressRepository(InsertionModule instance,
      UserAddressRemoteDataSource remoteDataSource, UserAddressLocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAddressRepository(remoteDataSource, localDataSource));
  }
}
