/*
 * Dagger factory for MasterDataRepositoryImpl that draws the local data source, remote data source
 * and master data service from three providers and passes them to the constructor in that order.
 */
package ch.welnezo.welnezo.data.masterdata;

import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSource;
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSource;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterDataRepositoryImpl_Factory implements Factory<MasterDataRepositoryImpl> {
    /**
     * Providers are held rather than values so each dependency is resolved only when get runs.
     */
    private final Provider<MasterDataLocalDataSource> localDataSourceProvider;

    private final Provider<MasterDataRemoteDataSource> remoteDataSourceProvider;

    private final Provider<IMasterDataService> masterDataServiceProvider;

    public MasterDataRepositoryImpl_Factory(
            Provider<MasterDataLocalDataSource> localDataSourceProvider,
            Provider<MasterDataRemoteDataSource> remoteDataSourceProvider,
            Provider<IMasterDataService> masterDataServiceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.masterDataServiceProvider = masterDataServiceProvider;
    }

    /**
     * Calls all three providers and builds a new repository on each call; this factory holds no
     * instance of its own.
     */
    @Override
    public MasterDataRepositoryImpl get() {
        return new MasterDataRepositoryImpl(localDataSourceProvider.get(), remoteDataSourceProvider.get(), masterDataServiceProvider.get());
    }

    /**
     * Only stores the providers; nothing is fetched until get runs.
     */
    public static MasterDataRepositoryImpl_Factory create(
            Provider<MasterDataLocalDataSource> localDataSourceProvider,
            Provider<MasterDataRemoteDataSource> remoteDataSourceProvider,
            Provider<IMasterDataService> masterDataServiceProvider) {
        return new MasterDataRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, masterDataServiceProvider);
    }

    /**
     * Builds a repository from already resolved dependencies, bypassing the providers.
     */
    public static MasterDataRepositoryImpl newMasterDataRepositoryImpl(
            MasterDataLocalDataSource localDataSource,
            MasterDataRemoteDataSource remoteDataSource,
            IMasterDataService masterDataService) {
        return new MasterDataRepositoryImpl(localDataSource, remoteDataSource, masterDataService);
    }
}
