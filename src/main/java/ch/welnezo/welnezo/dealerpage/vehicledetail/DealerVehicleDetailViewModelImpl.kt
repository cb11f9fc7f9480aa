/*
 * Backs the dealer page's vehicle detail list by extending the shared detail recycler view model
 * and feeding it vehicles from the dealer page vehicle service, each turned into a UI model by the
 * transformer. Reading a position close to the end of the counted vehicles asks the service for
 * the next page, and every page-loaded event from the service calls notifyDataChanged so the new
 * items show up. Leasing and sharing data are looked up per vehicle id through the base class's
 * function interfaces. Screen views and screenshots are tracked under dealer detail and contact
 * screen names.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.paging.services.IPagingService
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import java.util.Locale
import rx.Observable
import rx.functions.Action1

class DealerVehicleDetailViewModelImpl(
    private val vehicleService: IDealerPageVehicleService,
    favoriteService: IVehicleFavoriteService,
    viewedVehicleService: IViewedVehicleService,
    private val leasingService: ILeasingService,
    appRatingUseCase: AppRatingUseCase,
    private val localizationService: ILocalizationService,
    private val trackingService: VehicleDetailTrackingService,
    private val vehicleApiService: IVehicleApiService,
    userService: IUserService,
    dealerRatingService: DealerRatingService,
    private val transformer: VehicleDetailTransformer,
    private val masterDataService: IMasterDataService
) : VehicleDetailRecyclerViewModelImpl(favoriteService, viewedVehicleService, appRatingUseCase, trackingService, vehicleApiService, userService, dealerRatingService, localizationService, transformer, masterDataService), DealerVehicleDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction, VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    init {
        // Each page the service reports as loaded refreshes the bound data, so the larger count
        // and the new items become visible.
        addSubscription(vehicleService.onPageLoaded(), OnNextSubscriber(Action1<IPagingService.PageLoaded> { this.notifyDataChanged() }))
    }

    /**
     * The position is zero-based, so position 4 with a total of 120 shows the formatted numbers 5
     * and 120 around a slash.
     */
    override fun getActionBarTitle(position: Int): String {
        return String.format(Locale.getDefault(), "%s / %s", S24Formatter.formatInt(position + 1), S24Formatter.formatInt(vehicleService.getTotal()))
    }

    /**
     * Implements DetailLeasingFunction by looking up leasing data for the vehicle id.
     */
    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing> {

        return leasingService.getLeasing(uiModel.id)
    }

    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>> {

        // Sharing options are requested for the vehicle id in the current ISO language.
        return vehicleApiService.getSharingOptions(uiModel.id, localizationService.currentIsoLanguage)
    }

    override fun getCount(): Int {
        return vehicleService.getCount()
    }

    /**
     * With 20 vehicles counted and more available, position 11 gives 21 > 20 and requests the next
     * page, while position 10 gives 20 and does not; the item is then read from vehicleService.get
     * either way.
     */
    override fun get(position: Int): Observable<VehicleDetailUiModel> {

        if (vehicleService.hasMore() && position + THRESHOLD_OFFSET > vehicleService.getCount()) {
            requestFetchNextPage()
        }

        return vehicleService.get(position).map(transformer::transform)
    }

    private fun requestFetchNextPage() {
        vehicleService.fetchNextPage()
    }

    override fun trackScreen(vehicle: Vehicle?) {
        // Without a vehicle no screen is tracked.
        vehicle ?: return
        trackingService.trackScreen(R.string.screen_dealer_company_detail, GtmDataBuilder()
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, masterDataService)
            .create())
    }

    /**
     * The path is ignored; only the contact screen name is tracked.
     */
    override fun onContactFormScreenShotTaken(path: String?) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact)
    }

    /**
     * The path is ignored; only the dealer detail screen name is tracked.
     */
    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_dealer_company_detail)
    }

    companion object {

        /**
         * Distance from the counted end at which reading a position requests the next page.
         */
        private val THRESHOLD_OFFSET = 10
    }
}
