/*
 * Dagger module for the price-estimation flow. It binds the remote data source, repository and use
 * case interfaces to their implementations, and it binds the tracking interface and two
 * transformer interfaces used by the screens. Four view models are added to the shared ViewModel
 * map, one per screen class, each keyed by its own class through @ViewModelKey. The module is
 * abstract and stateless: Dagger reads these declarations when it builds the component, and the
 * order of the methods does not matter.
 */
package ch.welnezo.feature.insertion.di

import androidx.lifecycle.ViewModel

import ch.welnezo.feature.insertion.data.priceestimation.PriceEstimationRepositoryImpl
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSource
import ch.welnezo.feature.insertion.data.priceestimation.remote.PriceEstimationRemoteDataSourceImpl
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationRepository
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCaseImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchMakeViewModelImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.PriceEstSearchModelViewModelImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTracking
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTrackingImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPagePageTransformerImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPageTransformer
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformer
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstTransformerImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstResultPageViewModelImpl
import ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel.PriceEstimationViewModelImpl
import ch.welnezo.shared.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BindsPriceEstimationModule {

    @Binds
    abstract fun bindPriceEstimationRemoteDataSource(impl: PriceEstimationRemoteDataSourceImpl): PriceEstimationRemoteDataSource

    @Binds
    abstract fun bindPriceEstimationRepository(impl: PriceEstimationRepositoryImpl): PriceEstimationRepository

    @Binds
    abstract fun bindPriceEstimationUseCase(impl: PriceEstimationUseCaseImpl): PriceEstimationUseCase

    @Binds
    abstract fun bindPriceEstimationTransformer(impl: PriceEstTransformerImpl): PriceEstTransformer

    @Binds
    abstract fun bindPriceEstTracking(impl: PriceEstTrackingImpl): PriceEstTracking

    @Binds
    abstract fun bindPriceEstimationResultTransformer(impl: PriceEstResultPagePageTransformerImpl): PriceEstResultPageTransformer

    /**
     * Map keys must be unique across every module installed in the same component. A second
     * binding keyed by PriceEstimationViewModelImpl would fail the Dagger build with a duplicate
     * map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PriceEstimationViewModelImpl::class)
    abstract fun bindPriceEstimationViewModel(impl: PriceEstimationViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PriceEstSearchMakeViewModelImpl::class)
    abstract fun bindPriceEstimationSearchMakeViewModel(impl: PriceEstSearchMakeViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PriceEstSearchModelViewModelImpl::class)
    abstract fun bindPriceEstSearchModelViewModel(impl: PriceEstSearchModelViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PriceEstResultPageViewModelImpl::class)
    abstract fun bindPriceEstResultPageViewModel(impl: PriceEstResultPageViewModelImpl): ViewModel
}
