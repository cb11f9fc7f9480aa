/*
 * Supplies the ConsumerScope bindings for the traces feature: two Retrofit API service interfaces,
 * and one binding per interface that maps it to its implementation class. Dagger builds each
 * implementation through its own injectable constructor, so the wiring between data sources,
 * repository, services and use cases comes from those constructors, not from this module. Every
 * binding is scoped, so one component instance creates each interface's object at most once and
 * then reuses it. The module keeps no state, and being internal it is visible only within its
 * Kotlin module.
 */
package ch.welnezo.core.consumer.di.internal

import ch.welnezo.core.consumer.SerializationService
import ch.welnezo.core.consumer.SerializationServiceImpl
import ch.welnezo.core.consumer.di.ConsumerScope
import ch.welnezo.core.consumer.traces.TracesDataTransformer
import ch.welnezo.core.consumer.traces.TracesDataTransformerImpl
import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracerApiService
import ch.welnezo.core.consumer.traces.datasource.remote.api.TracesApiService
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.service.PriceReductionServiceImpl
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCaseImpl
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCaseImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
internal class TracesModule {

    /**
     * Both API services come from the same Retrofit instance qualified as "Api", so they share its
     * base URL, client and converters. retrofit.create returns a proxy built from the interface's
     * annotations, and the scope keeps one proxy per component.
     */
    @Provides
    @ConsumerScope
    fun providesTracesApiService(@Named("Api") retrofit: Retrofit): TracesApiService {
        return retrofit.create(TracesApiService::class.java)
    }

    @Provides
    @ConsumerScope
    fun providesTracerApiService(@Named("Api") retrofit: Retrofit): TracerApiService {
        return retrofit.create(TracerApiService::class.java)
    }

    /**
     * Pass-through bindings like this let callers depend on the interface. The scope caches only
     * the interface key, so code that injects TracesLocalDataSourceImpl by its concrete type gets
     * a separate instance unless that class has its own scope.
     */
    @Provides
    @ConsumerScope
    fun providesTracesLocalDataSource(impl: TracesLocalDataSourceImpl): TracesLocalDataSource {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesTracesRemoteDataSource(impl: TracesRemoteDataSourceImpl): TracesRemoteDataSource {
        return impl
    }

    /**
     * Any class in this graph that asks for TracesRepository receives this one scoped instance, so
     * they all share whatever state the implementation keeps.
     */
    @Provides
    @ConsumerScope
    fun providesTracesRepository(impl: TracesRepositoryImpl): TracesRepository {
        return impl
    }

    /**
     * Dagger keys the binding only on the return type, FilterVisitedVehiclesUseCase. Renaming the
     * method changes nothing, but a second provider of the same type would fail as a duplicate
     * binding.
     */
    @Provides
    @ConsumerScope
    fun providesFilterVisitedUseCase(impl: FilterVisitedVehiclesUseCaseImpl): FilterVisitedVehiclesUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesFilterPriceDroppedVehiclesUseCase(impl: FilterPriceDroppedVehiclesUseCaseImpl): FilterPriceDroppedVehiclesUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesMarkVehicleAsVisitedUseCase(impl: MarkVehicleAsVisitedUseCaseImpl): MarkVehicleAsVisitedUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesGetVisitedVehiclesUseCase(impl: GetVisitedVehiclesUseCaseImpl): GetVisitedVehiclesUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesGetPriceDroppedVehiclesUseCase(impl: GetPriceDroppedVehiclesUseCaseImpl): GetPriceDroppedVehiclesUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesRemoveExpiredVehicleUseCase(
        impl: RemoveExpiredVehicleUseCaseImpl,
    ): RemoveExpiredVehicleUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesSyncVisitedVehicleListUseCase(
        impl: SyncVisitedVehicleListUseCaseImpl,
    ): SyncVisitedVehicleListUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesGetVisitedVehicleUseCase(
        impl: GetVisitedVehicleUseCaseImpl,
    ): GetVisitedVehicleUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesGetVisitedVehicleDetailUseCase(
        impl: GetVisitedVehicleDetailUseCaseImpl,
    ): GetVisitedVehicleDetailUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesGetLightVisitedVehicleListUseCase(
        impl: GetLightVisitedVehicleListUseCaseImpl,
    ): GetLightVisitedVehicleListUseCase {
        return impl
    }

    @Provides
    @ConsumerScope
    fun providesGetLightPriceDroppedVehicleListUseCase(
        impl: GetLightPriceDroppedVehicleListUseCaseImpl,
    ): GetLightPriceDroppedVehicleListUseCase {
        return impl
    }

    /**
     * SerializationService comes from the consumer package rather than traces but is still
     * ConsumerScope, so every requester in this component shares one instance.
     */
    @Provides
    @ConsumerScope
    fun providesSerializationService(serializationServiceImpl: SerializationServiceImpl): SerializationService {
        return serializationServiceImpl
    }

    /**
     * Binds TracesDataTransformer. Parameter and method names carry no meaning for Dagger; only
     * the parameter type decides which implementation is injected.
     */
    @Provides
    @ConsumerScope
    fun providesThumbnailGenerator(thumbnailGeneratorImpl: TracesDataTransformerImpl): TracesDataTransformer {
        return thumbnailGeneratorImpl
    }

    /**
     * ConsumerComponent also exposes PriceReductionService directly, so external callers and
     * injected classes receive the same scoped instance.
     */
    @Provides
    @ConsumerScope
    fun providesPriceReductionService(serviceImpl: PriceReductionServiceImpl): PriceReductionService {
        return serviceImpl
    }
}
