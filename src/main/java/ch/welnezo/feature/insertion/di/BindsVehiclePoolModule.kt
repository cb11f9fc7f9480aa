/*
 * Dagger module behind the vehicle pool screen. It binds the MyListing repository, its local and
 * remote data sources, the use case, the transformer and the tracking interface to their
 * implementations, and it registers VehiclePoolViewModelImpl in the ViewModel map under its class.
 * The tracking interface MyListingInsertionTracking is bound to MyListingTrackingImpl, whose name
 * differs, and the binding compiles only because that class implements the interface.
 */
package ch.welnezo.feature.insertion.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.insertion.data.mylisting.MyListingRepositoryImpl
import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSource
import ch.welnezo.feature.insertion.data.mylisting.local.MyListingLocalDataSourceImpl
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSource
import ch.welnezo.feature.insertion.data.mylisting.remote.MyListingRemoteDataSourceImpl
import ch.welnezo.feature.insertion.domain.mylisting.repository.MyListingRepository
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCase
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCaseImpl
import ch.welnezo.feature.insertion.presentation.vehiclepool.VehiclePoolViewModelImpl
import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingInsertionTracking
import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingTrackingImpl
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformer
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformerImpl
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BindsVehiclePoolModule {

    @Binds
    abstract fun bindMyListingRepo(impl: MyListingRepositoryImpl): MyListingRepository

    @Binds
    abstract fun bindMyListingRemoteDataSource(impl: MyListingRemoteDataSourceImpl): MyListingRemoteDataSource

    /**
     * The local and remote data sources are bound as separate interfaces, so a class can ask for
     * each one by its own type.
     */
    @Binds
    abstract fun bindMyListingLocalDataSource(impl: MyListingLocalDataSourceImpl): MyListingLocalDataSource

    @Binds
    abstract fun bindMyListingUseCase(impl: MyListingUseCaseImpl): MyListingUseCase

    @Binds
    abstract fun bindMyListingTransformer(impl: MyListingTransformerImpl): MyListingTransformer

    @Binds
    abstract fun bindMyListingTracking(impl: MyListingTrackingImpl): MyListingInsertionTracking

    @Binds
    @IntoMap
    @ViewModelKey(VehiclePoolViewModelImpl::class)
    abstract fun bindVehiclePoolViewModel(impl: VehiclePoolViewModelImpl): ViewModel
}
