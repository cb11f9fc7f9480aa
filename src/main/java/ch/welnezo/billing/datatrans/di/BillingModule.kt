/*
 * Dagger module that wires the Datatrans payment service and the booster data stack. The
 * DataTransService and its BillingClientFactory are both marked with BillingScope, so one instance
 * of each is shared for the life of that scoped component. The booster chain runs Retrofit, then
 * BoosterApi, then the remote data source, then the repository, then the use case, and each step
 * takes the one before it as a parameter. The Retrofit instance is not provided here, so it must
 * be bound elsewhere in the component's graph.
 */
package ch.welnezo.billing.datatrans.di

import ch.welnezo.billing.datatrans.data.BoosterRepositoryImpl
import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterApi
import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterRemoteDataSource
import ch.welnezo.billing.datatrans.data.datasource.remote.BoosterRemoteDataSourceImpl
import ch.welnezo.billing.datatrans.di.scope.BillingScope
import ch.welnezo.billing.datatrans.domain.repository.BoosterRepository
import ch.welnezo.billing.datatrans.domain.usecase.BoosterUseCase
import ch.welnezo.billing.datatrans.domain.usecase.BoosterUseCaseImpl
import ch.welnezo.billing.datatrans.service.BillingClientFactory
import ch.welnezo.billing.datatrans.service.DataTransService
import ch.welnezo.billing.datatrans.service.DataTransServiceImpl

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BillingModule {
    /**
     * The factory parameter resolves to the scoped instance from provideBillingFactory, so the
     * service and any other consumer share one factory.
     */
    @BillingScope
    @Provides
    fun provideDataTransReactive(factory: BillingClientFactory): DataTransService = DataTransServiceImpl(factory)

    @BillingScope
    @Provides
    fun provideBillingFactory() = BillingClientFactory()

    /**
     * These booster providers are unscoped, so Dagger builds a new instance at every injection
     * point.
     */
    @Provides
    fun provideBoosterApi(retrofit: Retrofit): BoosterApi = retrofit.create(BoosterApi::class.java)

    @Provides
    fun provideBoosterRemoteDataSource(boosterApi: BoosterApi): BoosterRemoteDataSource = BoosterRemoteDataSourceImpl(boosterApi)

    @Provides
    fun provideBoosterRepository(remoteDataSource: BoosterRemoteDataSource): BoosterRepository = BoosterRepositoryImpl(remoteDataSource)

    @Provides
    fun provideBoosterUseCase(boosterRepository: BoosterRepository): BoosterUseCase = BoosterUseCaseImpl(boosterRepository)
}
