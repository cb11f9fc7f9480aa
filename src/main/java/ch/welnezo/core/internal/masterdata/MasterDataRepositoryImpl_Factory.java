/*
 * Creates MasterDataRepositoryImpl for Dagger from a local and a remote master-data source. create
 * captures both providers; each get() resolves the local one first, then the remote one, and
 * passes them to newInstance, which only calls the constructor. When the sources are bound as
 * @Singleton, as MasterDataModule does, repositories built here share them; the factory itself
 * caches nothing.
 */
package ch.welnezo.core.internal.masterdata;

import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource;
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterDataRepositoryImpl_Factory implements Factory<MasterDataRepositoryImpl> {
  private final Provider<MasterDataLocalDataSource> localDataSourceProvider;

  private final Provider<MasterDataRemoteDataSource> remoteDataSourceProvider;

  public MasterDataRepositoryImpl_Factory(Provider<MasterDataLocalDataSource> localDataSourceProvider,
      Provider<MasterDataRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MasterDataRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MasterDataRepositoryImpl_Factory create(Provider<MasterDataLocalDataSource> localDataSourceProvider,
      Provider<MasterDataRemoteDataSource> remoteDataSourceProvider) {
    return new MasterDataRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  // Static path that skips the providers.
  public static MasterDataRepositoryImpl newInstance(MasterDataLocalDataSource localDataSource, MasterDataRemoteDataSource remoteDataSource) {
    return new MasterDataRepositoryImpl(localDataSource, remoteDataSource);
  }
}
