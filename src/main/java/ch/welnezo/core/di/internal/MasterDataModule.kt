/*
 * Binds each master-data interface to its implementation for Dagger, so injecting
 * MasterDataLocalDataSource, MasterDataRemoteDataSource or MasterDataRepository yields the
 * matching Impl class. Every binding is @Singleton, meaning one instance per component that
 * installs this module, and the repository therefore shares the same local and remote sources as
 * any other consumer.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.internal.masterdata.MasterDataRepositoryImpl
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSource
import ch.welnezo.core.internal.masterdata.datasource.local.MasterDataLocalDataSourceImpl
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSource
import ch.welnezo.core.internal.masterdata.datasource.remote.MasterDataRemoteDataSourceImpl
import ch.welnezo.core.masterdata.MasterDataRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class MasterDataModule {
    @Binds
    @Singleton
    abstract fun bindLocalDataSource(impl: MasterDataLocalDataSourceImpl): MasterDataLocalDataSource

    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: MasterDataRemoteDataSourceImpl): MasterDataRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRepository(impl: MasterDataRepositoryImpl): MasterDataRepository
}
