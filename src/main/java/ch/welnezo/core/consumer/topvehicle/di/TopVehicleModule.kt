/*
 * Dagger bindings for top vehicles. Retrofit creates the API, and each interface is bound to its
 * injectable implementation, which forms the chain use case, repository, remote data source, API.
 * No provider method carries a scope annotation, so this module itself keeps no single instance of
 * anything.
 */
package ch.welnezo.core.consumer.topvehicle.di

import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleApi
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSource
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCaseImpl
import ch.welnezo.core.consumer.topvehicle.domain.TopVehicleRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class TopVehicleModule {
    /**
     * retrofit.create returns a new proxy for the interface on each call, so every injection of
     * TopVehicleApi gets its own proxy.
     */
    @Provides
    fun providesTopVehicleApi(retrofit: Retrofit): TopVehicleApi = retrofit.create(TopVehicleApi::class.java)

    @Provides
    fun providesTopVehicleRemoteDataSource(impl: TopVehicleRemoteDataSourceImpl): TopVehicleRemoteDataSource = impl

    @Provides
    fun providesTopVehicleRepository(impl: TopVehicleRepositoryImpl): TopVehicleRepository = impl

    @Provides
    fun providesGetTopVehicleListUseCase(impl: GetTopVehicleListUseCaseImpl): GetTopVehicleListUseCase = impl
}
