/*
 * Drives the detail view of one alternative vehicle, chosen by the parent vehicle id and position
 * that initWith stores. It builds on the shared recycler detail view model and adds the leasing
 * and share-button lookups through the two function interfaces it implements. Loading goes through
 * the alternative service, picks a single vehicle out of the returned list and transforms it into
 * a UI model. The latest model is kept from both the first load and the full-detail fetch. Screen
 * views and screenshots are tracked under the alternative-detail screen names.
 */
package ch.welnezo.welnezo.vehiclealternative

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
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

import javax.inject.Inject

import rx.Observable

class VehicleAlternativeViewModelImpl
@Inject constructor(favoriteService: IVehicleFavoriteService,
                   viewedVehicleService: IViewedVehicleService,
                   userService: IUserService,
                   dealerRatingService: DealerRatingService,
                   appRatingUseCase: AppRatingUseCase,
                   private val alternativeService: IVehicleAlternativeService,
                   private val localizationService: ILocalizationService,
                   private val trackingService: VehicleDetailTrackingService,
                   private val leasingService: ILeasingService,
                   private val vehicleApiService: IVehicleApiService,
                   private val masterDataService: IMasterDataService,
                   private val transformer: VehicleDetailTransformer,
                   private val facebookService: FacebookService
) : VehicleDetailRecyclerViewModelImpl(favoriteService,
                                       viewedVehicleService,
                                       appRatingUseCase,
                                       trackingService,
                                       vehicleApiService,
                                       userService,
                                       dealerRatingService,
                                       localizationService,
                                       transformer,
                                       masterDataService),
        VehicleAlternativeViewModel,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    // Together with position and queryString, this stays at its default until initWith runs, so
    // initWith must be called before get.
    private var _parentVehicleId: Int = 0
    override fun getParentVehicleId() = _parentVehicleId
    private var position: Int = 0
    // Holds the most recent model emitted by get or fetchFullDetail, and is replaced on each
    // emission.
    private var uiModel: VehicleDetailUiModel? = null
    private var queryString: String = ""
    override fun initWith(parentVehicleId: Int, position: Int, queryString: String) {
        this._parentVehicleId = parentVehicleId
        this.position = position
        this.queryString = queryString
    }

    // The action bar title is empty for every position.
    override fun getActionBarTitle(position: Int) = ""

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_alternative_detail)
    }

    // Contact-form screenshots are tracked under the detail contact screen, not the
    // alternative-detail screen.
    override fun onContactFormScreenShotTaken(path: String?) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact)
    }

    // Ignores the position argument and uses the position stored by initWith instead. If the
    // alternatives list has no element at that index, the map throws and the Observable ends with
    // an error instead of emitting.
    override fun get(position: Int): Observable<VehicleDetailUiModel> {
        // The alternatives are fetched again on every call, using the parent id and query string
        // that initWith stored.
        return alternativeService.getAlternatives(_parentVehicleId, queryString)
                .map { vehicles -> vehicles[this.position] }
                .map(transformer::transform)
                .doOnNext { uiModel = it }
    }

    // Reports exactly one item, because get always resolves the single alternative at the stored
    // position.
    override fun getCount() = 1

    // Leasing data and sharing options are both looked up by the UI model's id. The sharing lookup
    // also passes the current ISO language.
    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing> {
        return leasingService.getLeasing(uiModel.id)
    }

    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>> {
        return vehicleApiService.getSharingOptions(uiModel.id, localizationService.currentIsoLanguage)
    }

    // A null vehicle returns early, so neither GTM nor Facebook records a view.
    override fun trackScreen(vehicle: Vehicle?) {
        if (vehicle == null) {
            return
        }
        // Unlike the notification tracker, this builder sets no screen name or type here. The
        // screen is identified through the string resource passed to trackScreen instead.
        val gtmData = GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create()
        trackingService.trackScreen(R.string.screen_alternative_detail, gtmData)
        facebookService.trackDetail(vehicle)
    }

    // Delegates to the shared full-detail fetch and only stores each emitted model, so uiModel
    // ends up holding the fuller version that replaces the one from get.
    override fun fetchFullDetail(uiModel: VehicleDetailUiModel)
            : Observable<VehicleDetailUiModel> {

        return super.fetchFullDetail(uiModel)
                .doOnNext { this.uiModel = it }
    }
}
