/*
 * Dagger module that builds the vehicle detail feature's data, translation, tracking and
 * preference objects. The Retrofit instance qualified as "Api" becomes a VehicleDetailApi, which
 * is wrapped with the LocalizationUseCase into the API service. That service and the Firestore
 * controller then feed the repository. The tracking object and the shared preferences wrapper are
 * assembled only from dependencies that the graph already holds. No provider has a scope
 * annotation, so Dagger builds a new instance for each injection.
 */
package ch.welnezo.vehicledetailfeature.di

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.shared.services.StringManipulationService
import ch.welnezo.thirdparty.tracking.BeagleTrackingService
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepositoryImpl
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiServiceImpl
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreControllerImpl
import ch.welnezo.vehicledetailfeature.data.datasources.remote.retrofit.VehicleDetailApi
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailTranslator
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
internal class VehicleDetailModule {
    @Provides
    fun providesVehicleDetailApiService(
        @Named("Api") retrofit: Retrofit,
        localizationUseCase: LocalizationUseCase
    ): VehicleDetailApiService = VehicleDetailApiServiceImpl(
        retrofit.create(VehicleDetailApi::class.java),
        localizationUseCase
    )

    /**
     * The cast makes the declared return type FirestoreController, so Dagger binds the interface
     * that the repository provider asks for rather than the implementation class.
     */
    @Provides
    fun providesFirestoreController() = FirestoreControllerImpl() as FirestoreController

    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase) =
        VehicleDetailTranslator(localizationUseCase)

    /**
     * This provider consumes the two interface bindings above, and its cast again exposes the
     * binding as the VehicleDetailRepository interface.
     */
    @Provides
    fun providesVehicleDetailRepository(
        remoteDataSource: VehicleDetailApiService,
        firestoreController: FirestoreController
    ) = VehicleDetailRepositoryImpl(remoteDataSource, firestoreController) as VehicleDetailRepository

    /**
     * The nine dependencies are passed on positionally, so their order must match the
     * VehicleDetailTracking constructor.
     */
    @Provides
    fun providesTrackingService(
        gtmTrackingService: IGtmService,
        nativeTrackingService: INativeTrackingService,
        facebookTrackingService: FacebookService,
        branchTrackingService: BranchService,
        kruxTrackingService: KruxService,
        masterDataUsecase: MasterDataUsecase,
        stringManipulationService: StringManipulationService,
        notificationUseCase: NotificationUseCase,
        beagleTrackingService: BeagleTrackingService,
    ) = VehicleDetailTracking(
        gtmTrackingService,
        nativeTrackingService,
        facebookTrackingService,
        branchTrackingService,
        kruxTrackingService,
        masterDataUsecase,
        stringManipulationService,
        notificationUseCase,
        beagleTrackingService
    )

    /**
     * Gson comes from the graph alongside the PreferencesManager.
     */
    @Provides
    fun providesVehicleDetailSharedPreferences(
        preferencesManager: PreferencesManager,
        gson: Gson
    ): VehicleDetailSharedPreferences = VehicleDetailSharedPreferences(preferencesManager, gson)
}
