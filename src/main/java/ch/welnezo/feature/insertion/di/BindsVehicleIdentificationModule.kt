/*
 * Dagger module for vehicle identification. It binds the remote data source, repository and use
 * case interfaces to their implementations, binds the VeId tracking and transformer interfaces,
 * and adds VehicleIdentificationViewModelImpl to the ViewModel map keyed by its class. Callers ask
 * for the interfaces and Dagger substitutes the bound classes, so swapping one implementation only
 * means changing its @Binds line here.
 */
package ch.welnezo.feature.insertion.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.insertion.data.identification.datasource.VehicleIdentificationRepositoryImpl
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSource
import ch.welnezo.feature.insertion.data.identification.datasource.remote.VehicleIdentificationRemoteDataSourceImpl
import ch.welnezo.feature.insertion.domain.identification.repository.VehicleIdentificationRepository
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCase
import ch.welnezo.feature.insertion.domain.identification.usecase.VehicleIdentificationUseCaseImpl
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTracking
import ch.welnezo.feature.insertion.presentation.identification.tracking.VeIdTrackingImpl
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformer
import ch.welnezo.feature.insertion.presentation.identification.transformer.VeIdTransformerImpl
import ch.welnezo.feature.insertion.presentation.identification.viewmodel.VehicleIdentificationViewModelImpl
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BindsVehicleIdentificationModule {

    @Binds
    abstract fun bindVehicleIdentificationRemoteDataSource(impl: VehicleIdentificationRemoteDataSourceImpl): VehicleIdentificationRemoteDataSource

    @Binds
    abstract fun bindVehicleIdentificationUseCase(impl: VehicleIdentificationUseCaseImpl): VehicleIdentificationUseCase

    @Binds
    abstract fun bindVehicleIdentificationRepository(impl: VehicleIdentificationRepositoryImpl): VehicleIdentificationRepository

    @Binds
    abstract fun bindVeIdTracking(impl: VeIdTrackingImpl): VeIdTracking

    @Binds
    abstract fun bindVeidTransformer(impl: VeIdTransformerImpl): VeIdTransformer

    /**
     * Without this entry, a lookup in the ViewModel map under VehicleIdentificationViewModelImpl
     * would find nothing, because the view model is reachable only through the map and not as a
     * plain ViewModel binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VehicleIdentificationViewModelImpl::class)
    abstract fun bindVehicleIdentificationViewModel(impl: VehicleIdentificationViewModelImpl): ViewModel
}
