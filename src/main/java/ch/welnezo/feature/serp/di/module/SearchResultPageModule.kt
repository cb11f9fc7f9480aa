/*
 * Wires the search result page. It binds service, use-case, transformer and tracking interfaces to
 * their implementations, and builds the vehicle remote data source over the "Api" Retrofit. It
 * also supplies the Room database, its DAO and the local cache built on them. None of these
 * methods carries a scope, so Dagger runs each one on every request; nothing here is shared
 * between injection sites unless an implementation has a scope of its own.
 */
package ch.welnezo.feature.serp.di.module

import android.app.Application

import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.data.SerpRepositoryImpl
import ch.welnezo.feature.serp.data.local.SerpLocalDataSource
import ch.welnezo.feature.serp.data.local.SerpLocalDataSourceImpl
import ch.welnezo.feature.serp.data.local.database.SerpDao
import ch.welnezo.feature.serp.data.local.database.SerpDatabase
import ch.welnezo.feature.serp.data.remote.VehicleResultApi
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSource
import ch.welnezo.feature.serp.data.remote.VehicleResultRemoteDataSourceImpl
import ch.welnezo.feature.serp.domain.SerpRepository
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCaseImpl
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl
import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingServiceImpl
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTrackingImpl
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformerImpl
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.welnezo.R
import ch.welnezo.shared.services.AppRatingService
import ch.welnezo.shared.services.AppRatingServiceImpl
import ch.welnezo.shared.services.As24NetworkManager
import ch.welnezo.shared.services.As24NetworkManagerImpl
import ch.welnezo.shared.services.FeedbackSurveyConfig
import ch.welnezo.shared.services.FeedbackSurveyConfigImpl
import ch.welnezo.shared.services.GpsTracker
import ch.welnezo.shared.services.GpsTrackerImpl
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.SchedulersProviderImpl
import ch.welnezo.shared.services.SerializationService
import ch.welnezo.shared.services.SerializationServiceImpl
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.shared.services.StringManipulationServiceImpl
import ch.welnezo.shared.services.TracesService
import ch.welnezo.shared.services.TracesServiceImpl

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

import retrofit2.Retrofit

@Module
class SearchResultPageModule {
    @Provides fun providesAs24NetworkManager(impl: As24NetworkManagerImpl): As24NetworkManager = impl
    /**
     * GpsTrackerImpl is constructed directly with the Application rather than injected.
     */
    @Provides fun providesGpsTracker(application: Application): GpsTracker = GpsTrackerImpl(application)
    /**
     * Dagger matches provider methods by return type, so the bare name provides does not matter;
     * this method binds FeedbackSurveyConfig.
     */
    @Provides fun provides(feedbackSurveyConfigImpl: FeedbackSurveyConfigImpl): FeedbackSurveyConfig = feedbackSurveyConfigImpl
    @Provides fun providesAppRatingService(appRatingServiceImpl: AppRatingServiceImpl): AppRatingService = appRatingServiceImpl
    @Provides fun providesStringManipulationService(impl: StringManipulationServiceImpl): StringManipulationService = impl
    @Provides fun providesSchedulersProvider(impl: SchedulersProviderImpl): SchedulersProvider = impl
    @Provides fun providesSerializationService(impl: SerializationServiceImpl): SerializationService = impl
    @Provides fun providesTracesService(impl: TracesServiceImpl): TracesService = impl

    /**
     * Gives a new CompositeDisposable per injection under the qualifier SERPCompositeDisposable,
     * so two classes asking for it get separate instances.
     */
    @Provides @Named("SERPCompositeDisposable")
    fun vehicleResultCompositeDisposable() = CompositeDisposable()

    /**
     * The "TopVehicle" Retrofit is the same object as the "Api" one, so both share all of their
     * configuration.
     */
    @Provides @Named("TopVehicle")
    fun providesTopVehicleRetrofit(@Named("Api") retrofit: Retrofit): Retrofit = retrofit

    /**
     * Creates the VehicleResultApi proxy from the "Api" Retrofit and hands it, together with
     * LocalizationUseCase and FirebaseConfig, to the remote data source.
     */
    @Provides
    fun providesVehicleResultApiService(
        @Named("Api") retrofit: Retrofit,
        localizationUseCase: LocalizationUseCase,
        firebaseConfig: FirebaseConfig
    ): VehicleResultRemoteDataSource =
        VehicleResultRemoteDataSourceImpl(retrofit.create(VehicleResultApi::class.java), localizationUseCase, firebaseConfig)

    /**
     * The return type is inferred from SerpDatabase.createSerpDatabase, and the method runs on
     * every request because it has no scope.
     */
    @Provides fun providesSerpDatabase(application: Application) = SerpDatabase.createSerpDatabase(application)
    /**
     * The DAO comes from the database's serpDao(), which SerpDatabase_Impl builds once per
     * database instance.
     */
    @Provides fun providesSerpDao(serpDatabase: SerpDatabase): SerpDao = serpDatabase.serpDao()

    /**
     * The local cache combines the DAO with the serialization service, which here resolves to
     * SerializationServiceImpl through providesSerializationService.
     */
    @Provides
    fun providesSerpLocalDataSource(serpDao: SerpDao, serializationService: SerializationService): SerpLocalDataSource =
        SerpLocalDataSourceImpl(serpDao, serializationService)

    /**
     * SerpRepositoryImpl is built by its factory from the remote and local data sources provided
     * above.
     */
    @Provides fun providesSerpRepository(impl: SerpRepositoryImpl): SerpRepository = impl
    /**
     * The use-case bindings below expose each implementation under its interface, so callers
     * depend only on the interface.
     */
    @Provides fun providesGetVehicleResultUseCase(impl: GetVehicleResultUseCaseImpl): GetVehicleResultUseCase = impl
    @Provides fun providesGetVehicleUseCase(impl: GetVehicleUseCaseImpl): GetVehicleUseCase = impl
    @Provides fun providesStoreVehicleListUseCase(impl: StoreVehicleListUseCaseImpl): StoreVehicleListUseCase = impl
    @Provides fun providesClearSerpCacheUseCase(useCaseImpl: ClearSerpCacheUseCaseImpl): ClearSerpCacheUseCase = useCaseImpl
    @Provides fun providesGetSortOptionsUseCase(useCaseImpl: GetSortOptionsUseCaseImpl): GetSortOptionsUseCase = useCaseImpl
    /**
     * The three transformer bindings follow the same pattern, returning whatever implementation
     * Dagger builds.
     */
    @Provides fun providesTopVehicleUiTransformer(impl: TopVehicleUiTransformerImpl): TopVehicleUiTransformer = impl
    @Provides fun providesSearchResultItemTransformer(impl: SearchResultItemTransformerImpl): SearchResultItemTransformer = impl
    @Provides fun providesSearchJobTransformer(impl: SearchJobTransformerImpl): SearchJobTransformer = impl
    /**
     * The tracking bindings expose the app rating, feedback survey and page tracking
     * implementations under their interfaces.
     */
    @Provides fun providesAppRatingTrackingService(appRatingTrackingServiceImpl: AppRatingTrackingServiceImpl): AppRatingTrackingService = appRatingTrackingServiceImpl
    @Provides fun providesFeedbackSurveyTracking(feedbackSurveyTrackingImpl: FeedbackSurveyTrackingImpl): FeedbackSurveyTracking = feedbackSurveyTrackingImpl
    @Provides fun providesSerpTrackingService(impl: SerpTrackingServiceImpl): SerpTrackingService = impl

    /** The data-management platform's page and attribute names, as string resources (KruxServiceImpl resolves them). */
    @Provides fun provideKruxTrackingAttributes() = KruxTrackingAttributes(R.string.krux_screen_serp, R.string.krux_attr_makeName,
        R.string.krux_attr_modelName, R.string.krux_attr_condition, R.string.krux_attr_fuelType, R.string.krux_attr_priceFrom, R.string.krux_attr_priceTo)
}
