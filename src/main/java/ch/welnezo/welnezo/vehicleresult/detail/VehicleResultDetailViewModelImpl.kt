/*
 * Backs a paged vehicle detail screen with the current search results, building on the shared
 * detail recycler view model and supplying the alternatives, leasing and sharing data for each
 * shown vehicle. Items are read from the result service by position and turned into UI models by
 * the transformer. When a requested position nears the end of the loaded items and more results
 * exist, the next page is fetched. Each page-loaded event then triggers a data change
 * notification. The alternative service is cleared when the view model is created, and its memory
 * is released on detach.
 */
package ch.welnezo.welnezo.vehicleresult.detail

import ch.welnezo.welnezo.R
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
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService

import java.util.Locale

import rx.Observable
import rx.functions.Action1

import timber.log.Timber

class VehicleResultDetailViewModelImpl(
    private val searchResultService: IVehicleResultService,
    private val vehicleAlternativeService: IVehicleAlternativeService,
    viewedVehicleService: IViewedVehicleService,
    private val localizationService: ILocalizationService,
    private val trackingService: VehicleDetailTrackingService,
    private val leasingService: ILeasingService,
    favoriteService: IVehicleFavoriteService,
    appRatingUseCase: AppRatingUseCase,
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
), VehicleResultDetailViewModel,
    VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
    VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
    VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    companion object {
        /**
         * Distance from the end of the loaded items at which prefetching starts: with 20 items
         * loaded, position 10 gives 10 + 10 = 20, which is not above 20, so nothing is fetched,
         * while position 11 gives 21 and triggers a fetch.
         */
        private const val THRESHOLD_OFFSET = 10
    }

    init {
        // Every page loaded by the result service notifies that the data changed, so getCount
        // picks up the newly loaded items.
        addSubscription(
            searchResultService.onPageLoaded(),
            OnNextSubscriber(
                Action1<IPagingService.PageLoaded> {
                    notifyDataChanged()
                }
            )
        )

        vehicleAlternativeService.clear()
    }

    override fun onDetach() {
        // The parent's detach runs first, then the alternatives held by the alternative service
        // are released.
        super.onDetach()
        vehicleAlternativeService.releaseMemory()
    }

    /**
     * Positions are zero-based but shown one-based against the full result total, so position 0 of
     * 57 results reads "1 / 57".
     */
    override fun getActionBarTitle(position: Int): String =
        String.format(
            Locale.getDefault(),
            "%s / %s",
            S24Formatter.formatInt(position + 1),
            S24Formatter.formatInt(searchResultService.total)
        )

    /**
     * Counts only the items loaded so far, which can be fewer than the total shown in the title.
     */
    override fun getCount(): Int = searchResultService.count

    private fun requestFetchNextPage() {
        searchResultService.fetchNextPage()
        Timber.i("fetching next page")
    }

    override fun get(position: Int): Observable<VehicleDetailUiModel> {
        // Prefetch the next page when the position gets close to the end of the loaded items
        if (searchResultService.hasMore() && position + THRESHOLD_OFFSET > searchResultService.count) {
            requestFetchNextPage()
        }
        // Null items are filtered out, so for such a position the observable emits no value
        // instead of passing null to the transformer.
        return searchResultService[position].filter {
            it != null
        }.map { transformer.transform(it) }
    }

    /**
     * Alternatives are looked up by the vehicle id together with the current search query string.
     */
    override fun getAlternatives(uiModel: VehicleDetailUiModel): Observable<MutableList<AlternativeVehicle>> =
        vehicleAlternativeService.getAlternatives(
            uiModel.id,
            searchResultService.queryString
        )

    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing> =
        leasingService.getLeasing(
            uiModel.id
        )

    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>> =
        vehicleApiService.getSharingOptions(uiModel.id, localizationService.currentIsoLanguage)

    override fun trackScreen(vehicle: Vehicle?) {
        // A null vehicle is not tracked at all.
        vehicle ?: return

        trackingService.trackScreen(
            R.string.screen_detail,
            GtmDataBuilder().baseVehicleAttributes(vehicle).advancedVehicleAttributes(vehicle, masterDataService).create()
        )
    }

    override fun onContactFormScreenShotTaken(path: String?) {
        // Only the contact screen name is tracked; the screenshot path is not passed on.
        trackingService.trackScreenshotTaken(
            R.string.screen_detail_contact
        )
    }

    override fun onScreenshotTaken(path: String) {
        // Only the detail screen name is tracked; the path is not sent.
        trackingService.trackScreenshotTaken(
            R.string.screen_detail
        )
    }
}
