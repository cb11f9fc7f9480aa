package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.services.IDataStoreService
import dagger.Module
import dagger.Provides

/**
 * Hands the legacy graph the application and data-store services it is built with.
 */
@Module
class AutoScout24LegacyModule(
    private val applicationService: IApplicationService,
    private val dataStoreService: IDataStoreService,
) {
    @Provides
    fun provideApplicationService(): IApplicationService = applicationService

    @Provides
    fun provideDataStoreService(): IDataStoreService = dataStoreService
}
