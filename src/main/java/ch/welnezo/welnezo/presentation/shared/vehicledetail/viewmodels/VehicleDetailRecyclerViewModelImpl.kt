/*
 * Serves the items of the shared vehicle detail list: it marks vehicles as viewed, toggles
 * favorites, sends a tracking event for each user action and builds the full detail model.
 * fetchFullDetail merges the vehicle, favorite updates and optional extras, then emits one
 * combined model. A subclass supplies those extras by implementing the nested interfaces.
 * toggleFavorite and fetchFullDetail share processingVehicles, so a toggle's result is applied to
 * a model that was refreshed while the toggle ran. onAttach must be called before favorite changes
 * made elsewhere reach onDataChanged subscribers.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels

import android.util.SparseArray

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Single
import rx.functions.Action1
import rx.subjects.PublishSubject

/**
 * Abstract base class; fetchFullDetail checks `this` with `is`, so each optional extra (sharing
 * options, alternatives, leasing, online check) is fetched only when a subclass implements the
 * matching nested interface.
 */
@Suppress("TooManyFunctions")
abstract class VehicleDetailRecyclerViewModelImpl(
    private val favoriteService: IVehicleFavoriteService,
    private val viewedVehicleService: IViewedVehicleService,
    private val mAppRatingUseCase: AppRatingUseCase,
    private val trackingService: VehicleDetailTrackingService,
    private val apiService: IVehicleApiService,
    private val userService: IUserService,
    private val dealerRatingService: DealerRatingService,
    localizationService: ILocalizationService,
    private val transformer: VehicleDetailTransformer,
    private val masterDataService: IMasterDataService
) : BaseViewModel(localizationService), VehicleDetailRecyclerViewModel {

    /**
     * Hot subject behind onDataChanged; subscribers see only values emitted after they subscribe:
     * 0 from notifyDataChanged, or an item id from notifyItemChanged.
     */
    private val dataChanged = PublishSubject.create<Int>()
    /**
     * Keyed by ui model id; an entry exists only while a favorite toggle for that id is in flight,
     * and it holds the latest model the toggle result should be applied to.
     */
    private val processingVehicles = SparseArray<VehicleDetailUiModel>()

    override val actionShareTitle: String
        get() = transformer.actionShareTitle

    override val actionFavoriteTitle: String
        get() = transformer.actionFavoriteTitle

    override val actionContactTitle: String
        get() = transformer.actionContactTitle

    override val actionEquipmentTitle: String
        get() = transformer.actionEquipmentTitle

    override fun isAppRatingEnabled(): Boolean {
        return mAppRatingUseCase.isAppRatingEnabled
    }

    /**
     * Every successful favorite change reported by the favorite service, for any vehicle, triggers
     * notifyDataChanged and so emits 0.
     */
    override fun onAttach() {
        addSubscription(
            favoriteService.onFavoriteSuccess(),
            OnNextSubscriber(Action1<Vehicle> { notifyDataChanged() })
        )
    }

    override fun isFavorite(uiModel: VehicleDetailUiModel): Boolean {
        return favoriteService.isFavorite(uiModel.vehicle.id)
    }

    /**
     * A second tap on the same id while its toggle runs returns an empty observable, so the
     * favorite service is called at most once per id at a time.
     */
    override fun toggleFavorite(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel> {
        return if (processingVehicles.indexOfKey(uiModel.id) >= 0) {
            Observable.empty()
        } else {
            processingVehicles.put(uiModel.id, uiModel)
            // The current state picks the call: a favorite is removed, otherwise the vehicle is
            // added; only additions send the Facebook favorite event.
            val observable = if (favoriteService.isFavorite(uiModel.vehicle.id)) {
                favoriteService.remove(uiModel.vehicle)
            } else {
                favoriteService.add(uiModel.vehicle)
                    .doOnNext {
                        trackingService.facebookTrackFavorite(uiModel.vehicle)
                    }
            }
            observable
                .map { success ->
                    val model = processingVehicles[uiModel.id] ?: uiModel
                    if (success) transformer.updateFavorite(model) else model
                }
                .doOnNext { processingVehicles.remove(it.id) }
                .doOnError { processingVehicles.remove(uiModel.id) }
        }
    }

    final override fun onDataChanged(): Observable<Int> {
        return dataChanged.asObservable()
    }

    /**
     * Emits 0 rather than an item id.
     */
    protected fun notifyDataChanged() {
        dataChanged.onNext(0)
    }

    protected fun notifyItemChanged(id: Int) {
        dataChanged.onNext(id)
    }

    /**
     * The next vehicle is always marked as viewed; the detail-to-detail and screen events are sent
     * only when coming from another detail, that is, when current is non-null.
     */
    override fun openDetail(current: VehicleDetailUiModel?, next: VehicleDetailUiModel) {
        viewedVehicleService.setVehicleViewed(next.vehicle.id)

        if (current != null) {
            trackingService.openDetailFromDetail(next.vehicle)
            trackingService.trackScreen(R.string.screen_favorites_detail)
        }
    }

    override fun openGallery(uiModel: VehicleDetailUiModel) {
        trackingService.openGallery(uiModel.vehicle)
    }

    override fun openInsurance(uiModel: VehicleDetailUiModel) {
        trackingService.openInsurance(uiModel.vehicle)
        trackingService.trackScreen(R.string.screen_detail_insurance)
    }

    override fun openLeasing(uiModel: VehicleDetailUiModel) {
        // Without leasing data nothing is tracked.
        if (uiModel.leasing != null) {
            trackingService.openLeasing(uiModel.vehicle, uiModel.leasing!!)
            trackingService.trackScreen(R.string.screen_detail_leasing)
        }
    }

    override fun openEquipment(uiModel: VehicleDetailUiModel) {
        trackingService.openEquipments(uiModel.vehicle)
    }

    override fun openPdf(uiModel: VehicleDetailUiModel) {
        trackingService.openPdf(uiModel.vehicle)
    }

    override fun openCashSentinel(uiModel: VehicleDetailUiModel) {
        trackingService.openCashSentinel(uiModel.vehicle)

        val vehicle = uiModel.vehicle

        // The screen event for this action carries vehicle attributes, some of them resolved
        // through the master data service.
        val customDimensions = GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, masterDataService)
                .create()
        trackingService.trackScreen(R.string.screen_cash_sentinel, customDimensions)
    }

    override fun openContactCard(uiModel: VehicleDetailUiModel) {
        trackingService.openContactCard(uiModel.vehicle)
    }

    override fun contact(uiModel: VehicleDetailUiModel, contact: DetailSellerContactUiModel, contactFrom: Int) {
        // Any origin other than 1 is tracked as 2.
        val from = if (contactFrom == 1) 1 else 2
        when (contact.contactType) {
            1 ->
                trackingService.openMap(uiModel.vehicle, from)
            2 ->
                trackingService.openEmail(uiModel.vehicle)
            else -> {
                // Only phone data leads to call tracking and a dealer rating request; other
                // contacts that reach this branch send nothing.
                if (contact.data is ContactData.PhoneData) {
                    trackingService.callSeller(
                        uiModel.vehicle,
                        (contact.data as ContactData.PhoneData).phoneNumber.phoneType,
                        from
                    )
                    // Fire-and-forget on the io scheduler: errors are swallowed by onErrorComplete
                    // and the subscription is not kept.
                    dealerRatingService.requestDealerRating(uiModel.vehicle.id)
                        .onErrorComplete()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
            }
        }
    }

    override fun openDealerPage(uiModel: VehicleDetailUiModel, origin: String) {
        trackingService.openDealerPage(uiModel.vehicle, origin)
    }

    override fun openSellerWebsite(uiModel: VehicleDetailUiModel) {
        trackingService.openSellerWebsite(uiModel.vehicle)
    }

    override fun openDealerRatings(uiModel: VehicleDetailUiModel) {
        trackingService.openDealerRatings(uiModel.vehicle)
    }

    override fun sendEmailSuccess(uiModel: VehicleDetailUiModel) {
        trackingService.sendEmail(uiModel.vehicle)
    }

    override fun getFraudLink(uiModel: VehicleDetailUiModel): Single<String> {
        // Wraps the user service's security token in a Single; a failing lookup is replaced by an
        // empty string, so FraudLinkMapper still runs with this ui model. A progress message is
        // shown on subscribe and cleared on success or error.
        return Single.create<String> { s -> userService.securityToken.subscribe({ s.onSuccess(it) }, { s.onError(it) }) }
                .onErrorResumeNext(Single.just(""))
                .map(FraudLinkMapper(uiModel))
                .doOnSubscribe { sendProgressMessage(transformer.loadingMessage) }
                .doOnError { sendProgressMessage(null) }
                .doOnSuccess { sendProgressMessage(null) }
    }

    override fun share(uiModel: VehicleDetailUiModel, shareType: ShareType) {
        trackingService.share(uiModel.vehicle, shareType)
    }

    override fun trackQualiLogoPressed(uiModel: VehicleDetailUiModel) {
        // Passes the quali logo's tracking URL to the API service.
        apiService.qualiLogoClicked(uiModel.vehicle.qualiLogo.trackingUrl)
    }

    override fun viewAlternativeVehicles(uiModels: List<DetailAlternativeUiModel>) {
        // Each alternative is reported at its index plus one, so index 0 is tracked as 1.
        uiModels.forEach {
            trackingService.viewAlternative(it.model, it.index + 1)
        }
    }

    override fun openAlternative(uiModel: DetailAlternativeUiModel) {
        trackingService.openAlternative(uiModel.model, uiModel.index + 1)
    }

    /**
     * Message values 1 to 3 select the tracked query; any other value does nothing. The method
     * always returns false.
     */
    override fun appratingYes(message: Int): Boolean {
        when (message) {
            1 -> {
                trackingService.appRatingJoyQueryYes("After Contact Request")
                // Answering the first query marks app rating as answered; appratingNo does the
                // same for a no.
                mAppRatingUseCase.setAppRatingAnswered(true)
            }
            2 -> {
                trackingService.appRatingReviewQueryYes("After Contact Request")
                mAction.send(4)
            }
            3 -> {
                trackingService.appRatingFeedbackQueryYes("After Contact Request")
                mAction.send(20)
            }
        }
        return false
    }

    /**
     * Mirrors appratingYes; only message 1 changes state, and the result is always false.
     */
    override fun appratingNo(message: Int): Boolean {
        when (message) {
            1 -> {
                trackingService.appRatingJoyQueryNo("After Contact Request")
                mAppRatingUseCase.setAppRatingAnswered(true)
            }
            2 -> trackingService.appRatingReviewQueryNo("After Contact Request")
            3 -> trackingService.appRatingFeedbackQueryNo("After Contact Request")
        }
        return false
    }

    override fun appratingViewMessage(message: Int) {
        when (message) {
            1 -> trackingService.appRatingViewJoyQuery("After Contact Request")
            2 -> trackingService.appRatingViewReviewQuery("After Contact Request")
            3 -> trackingService.appRatingViewFeedbackQuery("After Contact Request")
        }
    }

    override fun fetchFullDetail(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel> {
        // Starts with the current vehicle and emits again whenever a favorite change for this id
        // succeeds, so the combined model follows the favorite state.
        var sourceVehicleObservable = Observable.just(uiModel.vehicle)
                .mergeWith(favoriteService.onFavoriteSuccess().filter { vehicle -> vehicle.id == uiModel.id })

        val shareButtonsFunctions: Observable<Map<String, SharingOption>?> =
                if (uiModel.sharingOptions == null && this is DetailShareButtonsFunction) {
                    this.getShareButtonFunctions(uiModel)
                        .onErrorReturn { null }
                } else {
                    Observable.just(uiModel.sharingOptions)
                }

        val alternatives =
                if (uiModel.alternatives.isNullOrEmpty() && this is DetailAlternativeFunction) {
                    this.getAlternatives(uiModel)
                        .onErrorReturn { null }
                } else {
                    Observable.just(uiModel.alternatives)
                }

        val leasing =
                if (uiModel.leasing == null && this is DetailLeasingFunction) {
                    this.getLeasing(uiModel)
                        .onErrorReturn { null }
                } else {
                    Observable.just(uiModel.leasing)
                }

        // Vehicles from the online check are merged into the vehicle stream, and null values are
        // dropped before combining.
        if (this is DetailCheckOnlineFunction) {
            sourceVehicleObservable = sourceVehicleObservable
                    .mergeWith(this.checkIfOnline(uiModel)
                            .onErrorReturn(CheckOnlineFallback(uiModel)))
                    .filter { it != null }
        }

        // combineLatest emits only after all four sources have emitted at least once, then again
        // on each new value from any source. The 100 ms debounce keeps only the last model of a
        // burst: models emitted at 0 ms and 40 ms yield a single emission of the second one at 140
        // ms. distinctUntilChanged then drops a model equal to the previous one.
        return Observable.combineLatest(sourceVehicleObservable,
                shareButtonsFunctions,
                alternatives,
                leasing,
                CombineFunction(transformer))
                .filter { it != null }
                .debounce(FETCH_FULL_DETAIL_DEBOUNCE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .doOnNext { model ->
                    if (processingVehicles.indexOfKey(model.id) >= 0) {
                        // Replaces only an entry that a running toggleFavorite created, so the
                        // toggle result is applied to this fresh model; no entry is added
                        // otherwise.
                        processingVehicles.put(model.id, model)
                    }
                }
    }

    /**
     * Implementing this interface, or any of the three below, turns on the corresponding fetch in
     * fetchFullDetail.
     */
    interface DetailShareButtonsFunction {
        fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>>
    }

    /**
     * The returned vehicles are merged into the base vehicle stream rather than combined as a
     * separate source.
     */
    interface DetailCheckOnlineFunction {
        fun checkIfOnline(uiModel: VehicleDetailUiModel): Observable<Vehicle>
    }

    interface DetailAlternativeFunction {
        fun getAlternatives(uiModel: VehicleDetailUiModel): Observable<MutableList<AlternativeVehicle>>
    }

    interface DetailLeasingFunction {
        fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing>
    }

    companion object {

        /**
         * Debounce window used by fetchFullDetail, in milliseconds.
         */
        private const val FETCH_FULL_DETAIL_DEBOUNCE_TIME_IN_MILLIS = 100L
    }
}
