/*
 * Supplies a MasterDataRepository by taking one instance from each of three providers and handing
 * them to MasterDataModule.providesMasterDataRepository. The constructor and create only store the
 * module and providers. The work happens in get(), which delegates to the static proxy method;
 * that method can also be called directly with dependencies already in hand.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSourceImpl;
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterDataModule_ProvidesMasterDataRepositoryFactory implements Factory<MasterDataRepository> {
  private final MasterDataModule module;

  private final Provider<MasterDataRemoteDataSourceImpl> remoteDataSourceProvider;

  private final Provider<MasterDataLocalDataSourceImpl> localDataSourceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  public MasterDataModule_ProvidesMasterDataRepositoryFactory(
      MasterDataModule module,
      Provider<MasterDataRemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<MasterDataLocalDataSourceImpl> localDataSourceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public MasterDataRepository get() {
    // Each call asks all three providers again and invokes the module method afresh; nothing is
    // cached here, so sharing of data sources depends on how those providers are scoped.
    return proxyProvidesMasterDataRepository(
        module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), masterDataServiceProvider.get());
  }

  public static MasterDataModule_ProvidesMasterDataRepositoryFactory create(
      MasterDataModule module,
      Provider<MasterDataRemoteDataSourceImpl> remoteDataSourceProvider,
      Provider<MasterDataLocalDataSourceImpl> localDataSourceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new MasterDataModule_ProvidesMasterDataRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, masterDataServiceProvider);
  }

  public static MasterDataRepository proxyProvidesMasterDataRepository(
      MasterDataModule instance,
      MasterDataRemoteDataSourceImpl remoteDataSource,
      MasterDataLocalDataSourceImpl localDataSource,
      IMasterDataService masterDataService) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.providesMasterDataRepository(remoteDataSource, localDataSource, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
