/*
 * Declares the Dagger component that holds the consumer graph of search-job and traces use cases,
 * bound by the three listed modules under ConsumerScope. AutoScout24LegacyComponent is a component
 * dependency, so anything those modules need but don't bind can come from that component's exposed
 * methods. The component also extends that interface, so one object gives callers both the legacy
 * provisions and the ones declared here. Scoped objects live exactly as long as one built
 * component instance.
 */
package ch.welnezo.core.consumer.di

import ch.welnezo.welnezo.di.AutoScout24LegacyComponent
import ch.welnezo.core.consumer.di.internal.DatabaseModule
import ch.welnezo.core.consumer.di.internal.SearchJobModule
import ch.welnezo.core.consumer.di.internal.TracesModule
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.ExtendSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase
import ch.welnezo.core.consumer.searchjob.SearchJobRepository
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.usecase.FilterPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase
import ch.welnezo.core.consumer.traces.usecase.SyncVisitedVehicleListUseCase
import dagger.Component

@ConsumerScope
@Component(
    dependencies = [
        AutoScout24LegacyComponent::class,
    ],
    modules = [
        DatabaseModule::class,
        SearchJobModule::class,
        TracesModule::class,
    ]
)
/**
 * Each no-argument method is a provision method: Dagger implements it by returning the binding for
 * its return type. For ConsumerScope bindings, repeated calls on the same instance return the same
 * object.
 */
interface ConsumerComponent : AutoScout24LegacyComponent {
    fun syncVisitedVehicleListUseCase(): SyncVisitedVehicleListUseCase
    fun filterVisitedVehiclesUseCase(): FilterVisitedVehiclesUseCase
    fun filterPriceDroppedVehiclesUseCase(): FilterPriceDroppedVehiclesUseCase
    fun getVisitedVehiclesUseCase(): GetVisitedVehiclesUseCase
    fun markVehicleAsVisitedUseCase(): MarkVehicleAsVisitedUseCase
    /**
     * The method name differs from its type: it hands out the GetPriceDroppedVehiclesUseCase
     * binding.
     */
    fun getVisitedVehiclesWithPriceReductionUseCase(): GetPriceDroppedVehiclesUseCase
    fun removeExpiredVehicleUseCase(): RemoveExpiredVehicleUseCase
    fun getVisitedVehicleUseCase(): GetVisitedVehicleUseCase
    fun getVisitedVehicleDetailUseCase(): GetVisitedVehicleDetailUseCase
    fun priceReductionService(): PriceReductionService
    fun getSearchJobUseCase(): GetSearchJobUseCase
    fun addSearchJobUseCase(): AddSearchJobUseCase
    fun deleteSearchJobUseCase(): DeleteSearchJobUseCase
    fun countSearchJobUseCase(): CountSearchJobUseCase
    fun getLightVisitedVehicleListUseCase(): GetLightVisitedVehicleListUseCase
    fun getLightPriceDroppedVehicleListUseCase(): GetLightPriceDroppedVehicleListUseCase
    fun extendSearchJobUseCase(): ExtendSearchJobUseCase
    fun searchJobRepository(): SearchJobRepository

    /**
     * legacyComponent must be set before build(). If it is left unset, build() throws
     * IllegalStateException instead of producing a component with missing bindings.
     */
    @Component.Builder
    interface Builder {
        fun legacyComponent(legacyComponent: AutoScout24LegacyComponent): Builder
        fun build(): ConsumerComponent
    }
}
