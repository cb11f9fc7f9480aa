/*
 * Dagger module for master data. The service is one instance per application scope. The repository
 * has no scope, so it is built anew at each injection from the local and remote data sources plus
 * that shared service.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.data.masterdata.MasterDataRepositoryImpl;
import ch.welnezo.welnezo.data.masterdata.local.MasterDataLocalDataSourceImpl;
import ch.welnezo.welnezo.data.masterdata.remote.MasterDataRemoteDataSourceImpl;
import ch.welnezo.welnezo.domain.masterdata.MasterDataRepository;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Provides;

@dagger.Module
public class MasterDataModule {

    @ApplicationScope
    @Provides
    public IMasterDataService providesMasterDataService(MasterDataUsecase masterDataUsecase) {
        return new MasterDataService(masterDataUsecase);
    }

    @Provides
    public MasterDataRepository providesMasterDataRepository(MasterDataRemoteDataSourceImpl remoteDataSource,
                                                             MasterDataLocalDataSourceImpl localDataSource,
                                                             IMasterDataService masterDataService) {
        // The constructor takes the local source first, unlike the parameter order of this method.
        return new MasterDataRepositoryImpl(localDataSource, remoteDataSource, masterDataService);
    }
}
