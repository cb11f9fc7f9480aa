/*
 * Tells Dagger which implementation backs each settings interface: the local and remote data
 * sources, the repository and the use case. All four bindings are @Singleton, so every injection
 * point within one component shares the same instance, and SettingsRepositoryImpl gets the same
 * data sources other consumers see.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.internal.settings.SettingsRepository
import ch.welnezo.core.internal.settings.SettingsRepositoryImpl
import ch.welnezo.core.internal.settings.SettingsUseCaseImpl
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSource
import ch.welnezo.core.internal.settings.datasource.local.SettingsLocalDataSourceImpl
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSource
import ch.welnezo.core.internal.settings.datasource.remote.SettingsRemoteDataSourceImpl
import ch.welnezo.core.masterdata.MasterDataSettingsUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class SettingModule {
    @Binds
    @Singleton
    abstract fun bindLocalDataSource(impl: SettingsLocalDataSourceImpl): SettingsLocalDataSource

    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: SettingsRemoteDataSourceImpl): SettingsRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRepository(impl: SettingsRepositoryImpl): SettingsRepository

    /**
     * Callers asking for MasterDataSettingsUseCase receive SettingsUseCaseImpl.
     */
    @Binds
    @Singleton
    abstract fun bindSettingUseCase(impl: SettingsUseCaseImpl): MasterDataSettingsUseCase
}
