/*
 * Wires the insurance hub's layers: the Retrofit API, remote data source, repository, use case,
 * view model and tracking service, with each interface bound to its implementation, plus a named
 * token string. Implementations arrive through their injecting constructors, except the tracking
 * service, which is built here from the GTM service.
 */
package ch.welnezo.utilities.insurance.di

import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl
import ch.welnezo.utilities.insurance.domain.InsuranceRepository
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingServiceImpl
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class InsuranceHubModule {
    /**
     * The API uses whatever base URL and converters the injected Retrofit has, and the hub path is
     * relative to that base URL.
     */
    @Provides
    fun providesInsuranceHubApiService(retrofit: Retrofit): InsuranceHubApiService =
        retrofit.create(InsuranceHubApiService::class.java)

    @Provides
    fun providesInsuranceRemoteDataSource(impl: InsuranceRemoteDataSourceImpl): InsuranceRemoteDataSource = impl

    @Provides
    fun providesInsuranceRepository(impl: InsuranceRepositoryImpl): InsuranceRepository = impl

    @Provides
    fun providesGetInsuranceUseCase(impl: GetInsuranceUseCaseImpl): GetInsuranceUseCase = impl

    @Provides
    fun providesInsuranceHubViewModel(viewModelImpl: InsuranceHubViewModelImpl): InsuranceHubViewModel = viewModelImpl

    @Provides
    fun providesInsuranceHubTrackingService(gtmService: IGtmService): InsuranceHubTrackingService =
        InsuranceHubTrackingServiceImpl(gtmService)

    /**
     * The name qualifier keeps this binding apart from other String bindings. With no scope,
     * ApiUtil is read again on each injection.
     */
    @Provides
    @Named("YoutubeToken")
    fun providesYoutubeToken(): String = ApiUtil.getYoutubeToken()
}
