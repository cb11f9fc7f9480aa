/*
 * Runs the detail screen for one vehicle opened from a notification hit. It reuses
 * VehicleDetailRecyclerViewModelImpl and passes most dependencies to it, while adding the
 * alternatives, leasing and share-button functions. The pager has exactly one page: get ignores
 * position and loads the vehicle for the constructor's vehicleId from notificationHitService. Null
 * results are filtered out, each loaded vehicle is tracked, and it is then transformed into a
 * VehicleDetailUiModel. Alternatives, leasing and sharing options are each fetched by the UI
 * model's id. onDetach records the return to the hit list with the current search job count and
 * tells the alternatives service to release memory.
 */
package ch.welnezo.welnezo.pushnotification.detail

import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.domain.notifications.NotificationHitService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl
import ch.welnezo.welnezo.pushnotification.detail.services.SingleHitDetailTrackingService
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.services.IAbTestingService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import rx.Observable

/**
 * vehicleId is fixed for the instance, so every page request loads the same vehicle.
 */
class SingleHitDetailViewModelImpl(
    private val vehicleId: Int,
    private val notificationHitService: NotificationHitService,
    private val countSearchJobUsecase: CountSearchJobUseCase,
    private val alternativeService: IVehicleAlternativeService,
    favoriteService: IVehicleFavoriteService,
    private val leasingService: ILeasingService,
    viewedVehicleService: IViewedVehicleService,
    appRatingUseCase: AppRatingUseCase,
    abTestingService: IAbTestingService,
    private val trackingService: SingleHitDetailTrackingService,
    private val localizationService: ILocalizationService,
    private val vehicleApiService: IVehicleApiService,
    userService: IUserService,
    dealerRatingService: DealerRatingService,
    private val transformer: VehicleDetailTransformer,
    private val masterDataService: IMasterDataService
) : VehicleDetailRecyclerViewModelImpl(
    favoriteService,
    viewedVehicleService,
    appRatingUseCase,
    trackingService,
    vehicleApiService,
    userService,
    dealerRatingService,
    localizationService,
    transformer,
    masterDataService
),
    SingleHitDetailViewModel,
    VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
    VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
    VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    /**
     * The A/B testing service is started once at construction and not kept as a field.
     */
    init {
        abTestingService.start()
    }

    /**
     * The base class detach runs first; then the hit count is tracked and alternatives memory is
     * released.
     */
    override fun onDetach() {
        super.onDetach()
        trackingService.backToListOfHits(countSearchJobUsecase.count)
        alternativeService.releaseMemory()
    }

    /**
     * The filter drops null emissions, so tracking and transform only see a loaded vehicle, and
     * each emission is tracked again.
     */
    override fun get(position: Int): Observable<VehicleDetailUiModel> {
        return notificationHitService.loadById(vehicleId).filter { Util.nonNull(it) }
            .doOnNext { trackingService.viewFromNotificationMessage(it) }
            .map { transformer.transform(it) }
    }

    /**
     * Without a vehicle nothing is tracked; otherwise the screen is tracked with base and advanced
     * vehicle attributes.
     */
    override fun trackScreen(vehicle: Vehicle?) {
        if (vehicle == null) return

        trackingService.trackScreen(
            R.string.screen_notifications_detail,
            GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create()
        )
    }

    /**
     * The extra argument is built by StringUtil.update from a null starting value, with the key
     * vehid set to the vehicle id.
     */
    override fun getAlternatives(uiModel: VehicleDetailUiModel): Observable<MutableList<AlternativeVehicle>> {
        return alternativeService.getAlternatives(
            uiModel.id,
            StringUtil.update(null, "vehid", uiModel.id.toString())
        )
    }

    /**
     * The path is ignored in both screenshot callbacks; the contact form records a screenshot
     * event, while the other only tracks the notifications detail screen again.
     */
    override fun onContactFormScreenShotTaken(path: String?) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact)
    }

    override fun onScreenshotTaken(path: String?) {
        trackingService.trackScreen(R.string.screen_notifications_detail)
    }

    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing> {
        return leasingService.getLeasing(uiModel.id)
    }

    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>> {
        // Sharing options are requested in the current ISO language from the localization service.
        return vehicleApiService.getSharingOptions(
            uiModel.id,
            localizationService.currentIsoLanguage
        )
    }

    /**
     * Every position gets an empty title.
     */
    override fun getActionBarTitle(position: Int): String {
        return ""
    }

    /**
     * Always one page, which matches get ignoring its position.
     */
    override fun getCount(): Int {
        return 1
    }
}
