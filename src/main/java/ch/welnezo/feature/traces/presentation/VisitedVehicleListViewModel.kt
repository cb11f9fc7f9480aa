/*
 * Backs the visited-vehicles screen: it serves paged lists of visited vehicles or only
 * price-dropped ones, and pushes titles, list state, favorite changes, vehicle details and
 * price-reduction toggle updates to the view through LiveData. A paging service built by
 * buildPagingService asks get(skip, take) for pages. get sends each request to the loader for the
 * current visitedListType. The first page of each list gets a subtitle and a toggle row in front
 * of its cards, and later pages or in-place edits re-post that toggle for position 1. Background
 * work runs in ioScope, which is created here rather than tied to the ViewModel, so cleanUp must
 * be called to cancel it.
 */
package ch.welnezo.feature.traces.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.entity.NoPriceReductionException
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.traces.exts.launchOnIO
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService
import ch.welnezo.feature.traces.view.uimodel.FavoriteStatus
import ch.welnezo.feature.traces.view.uimodel.HideVehiclePriceReductionStatus
import ch.welnezo.feature.traces.view.uimodel.State
import ch.welnezo.feature.traces.view.uimodel.State.Done
import ch.welnezo.feature.traces.view.uimodel.State.PageLoaded
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel.PriceReductionToggle
import ch.welnezo.feature.traces.view.uimodel.VehicleDetailUiModel
import ch.welnezo.feature.traces.view.uimodel.VisitedListType
import ch.welnezo.feature.traces.view.uimodel.VisitedListType.All
import ch.welnezo.feature.traces.view.uimodel.VisitedListType.PriceReductionOnly
import ch.welnezo.feature.traces.view.uimodel.VisitedListType.Unknown
import ch.welnezo.shared.BaseViewModel
import ch.welnezo.shared.services.S24Formatter
import ch.welnezo.shared.services.paging.PageKeyedDataProvider
import ch.welnezo.shared.services.paging.PagingService
import ch.welnezo.shared.services.paging.PagingServiceImpl
import ch.welnezo.shared.uimodel.GenericErrorModelService
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

class VisitedVehicleListViewModel @Inject constructor(
    private val getVisitedVehiclesUseCase: GetVisitedVehiclesUseCase,
    private val getPriceDroppedVehiclesUseCase: GetPriceDroppedVehiclesUseCase,
    private val dataTransformer: VisitedVehicleCardTransformer,
    private val vehicleFavoriteUseCase: VehicleFavoriteUseCase,
    private val getVisitedVehicleDetailUseCase: GetVisitedVehicleDetailUseCase,
    private val removeExpiredVehicleUseCase: RemoveExpiredVehicleUseCase,
    private val genericErrorModelService: GenericErrorModelService,
    private val localizationUseCase: LocalizationUseCase,
    private val notificationUseCase: NotificationUseCase,
    private val trackingService: TracesTrackingService,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel(), BaseViewModel, PageKeyedDataProvider<TracesUiModel> {

    /**
     * Atomic because it is read on background threads when cards are built, while the view sets it
     * through setBigImageAffordable.
     */
    private val isAffordBigImage: AtomicBoolean = AtomicBoolean(true)

    /**
     * Localized once, when the view model is constructed, unlike the getters below, which localize
     * again on every access.
     */
    val loadingLabel = localizationUseCase.localize("general.loading")

    private val _titleText = MutableLiveData<String>()
    /**
     * distinctUntilChanged keeps observers from being notified again when a page load posts the
     * same title as before.
     */
    val titleText: LiveData<String> = _titleText.distinctUntilChanged()

    private val _state = MutableLiveData<State>()
    val listState: LiveData<State>
        get() = _state

    private val _favoriteStatus = MutableLiveData<FavoriteStatus>()
    val favoriteStatus: LiveData<FavoriteStatus>
        get() = _favoriteStatus

    private val _vehicleDetail = MutableLiveData<VehicleDetailUiModel>()
    val vehicleDetail: LiveData<VehicleDetailUiModel>
        get() = _vehicleDetail

    private val _refreshVisitedVehicleList = MutableLiveData<Boolean>()
    val refreshVisitedVehicleList: LiveData<Boolean>
        get() = _refreshVisitedVehicleList

    /**
     * The Int in the pair is the adapter position to update, and updatePriceReductionToggleStatus
     * always posts 1.
     */
    private val _priceReductionToggle = MutableLiveData<Pair<Int, PriceReductionToggle>>()
    val priceReductionToggle: LiveData<Pair<Int, PriceReductionToggle>>
        get() = _priceReductionToggle

    /**
     * Pairs the position of the card whose price-drop marker was cleared with the list type that
     * was active at that time.
     */
    private val _hideVehiclePriceReductionStatus = MutableLiveData<Pair<Int, HideVehiclePriceReductionStatus>>()
    val hideVehiclePriceReductionStatus: LiveData<Pair<Int, HideVehiclePriceReductionStatus>>
        get() = _hideVehiclePriceReductionStatus

    /**
     * Starts as Unknown, and get throws until setPriceReductionFlag or onPriceReductionFlagChanged
     * picks All or PriceReductionOnly.
     */
    private var visitedListType: VisitedListType = Unknown

    /**
     * Uses a plain scope on the IO dispatcher, not viewModelScope, so its coroutines outlive the
     * ViewModel unless cleanUp cancels them.
     */
    private val ioScope = CoroutineScope(ioDispatcher)

    /**
     * Cancels every coroutine launched in ioScope, and after this, launches in that scope no
     * longer run. Any error from cancelling is only logged.
     */
    override fun cleanUp() {
        try {
            ioScope.cancel()
        } catch (ex: Throwable) {
            Timber.d("Failed co cancel ioScope with error $ex")
        }
    }

    val emptyUiModel: GenericErrorUiModel
        get() = GenericErrorUiModel(
            localizationUseCase.localize("visitedVehicles.noResult.title"),
            localizationUseCase.localize("visitedVehicles.noResult.text")
        )

    val startSearchButton: String
        get() = localizationUseCase.localize("visitedVehicles.noResult.searchButton")

    private val priceReductionToggleLabel: String
        get() = localizationUseCase.localize("visitedVehicles.priceReduction.toggle.label")

    private val screenSubTitle: String
        get() = localizationUseCase.localize("visitedVehicles.subTitle")

    val genericErrorUiModel: GenericErrorUiModel get() = genericErrorModelService.getErrorModel()
    private val genericErrorTitle: String get() = genericErrorModelService.getScreenTitle()

    /**
     * Builds the title from a count the caller already has, before any page has loaded into
     * titleText.
     */
    fun getInitialScreenTitle(initialVehicleCount: Int) = getNewScreenTitle(initialVehicleCount)

    /**
     * Called by the paging service for each page. Unknown fails with IllegalStateException through
     * error(), so the list type has to be set before the first load.
     */
    override suspend fun get(skip: Int, take: Int): List<TracesUiModel> {
        return when (visitedListType) {
            VisitedListType.PriceReductionOnly -> getPriceDroppedVehicle(skip, take)
            VisitedListType.All -> getVisitedVehicles(skip, take)
            VisitedListType.Unknown -> error("Unknown list type")
        }
    }

    /**
     * Swaps in the new flag, which affects only cards transformed after this call.
     */
    fun setBigImageAffordable(affordBigImage: Boolean) {
        isAffordBigImage.compareAndSet(isAffordBigImage.get(), affordBigImage)
    }

    /**
     * Loads the vehicle detail and its current favorite flag in parallel, then waits for both. The
     * earlier flag is passed on so a failed toggle can restore it. If the detail load fails, the
     * error is only logged and nothing is posted.
     */
    fun toggleFavoriteStatus(vehicleId: Int, itemPosition: Int) {
        ioScope.launch {
            val futureVehicle = ioScope.async { getVisitedVehicleDetailUseCase.execute(vehicleId) }
            val futureFavoriteStatus = ioScope.async { vehicleFavoriteUseCase.isFavorite(vehicleId) }

            val (loadingVehicleResult, checkFavoriteResult) = futureVehicle.await() to futureFavoriteStatus.await()

            when (loadingVehicleResult) {
                is Resource.Success -> {
                    toggleFavorite(loadingVehicleResult.data, checkFavoriteResult, itemPosition)
                }
                is Resource.Error -> {
                    Timber.d("Could not load vehicle $vehicleId with error ${loadingVehicleResult.error}")
                }
            }
        }
    }

    /**
     * Finds the card for vehicleId in the list the view currently shows and posts its fresh
     * favorite flag with that position. A null list or a missing card ends the job without
     * posting, and any failure is posted as State.Error.
     */
    fun refreshFavoriteStatus(vehicleId: Int, currentItemList: List<TracesUiModel>?): Job = launchOnIO {
        try {
            if (currentItemList == null) {
                return@launchOnIO
            }

            val targetItemPosition = currentItemList.indexOfFirst {
                it is TracesUiModel.VisitedVehicleCardItem && it.vehicleId == vehicleId
            }

            if (targetItemPosition < 0) {
                return@launchOnIO
            }

            val isFavoriteNewStatus = vehicleFavoriteUseCase.isFavorite(vehicleId)
            _favoriteStatus.postValue(FavoriteStatus(targetItemPosition, isFavoriteNewStatus))
        } catch (ex: Throwable) {
            _state.postValue(State.Error(ex, "Failed to change favorite status of vehicle $vehicleId"))
        }
    }

    /**
     * Hands this view model to the paging service as its PageKeyedDataProvider, and loading runs
     * on the IO dispatcher.
     */
    fun buildPagingService(): PagingService<TracesUiModel> {
        return PagingServiceImpl(
            this,
            ioDispatcher
        )
    }

    /**
     * Records the open event, then loads the detail in the background. imagePosition is carried
     * into the posted VehicleDetailUiModel.
     */
    fun openVehicle(imagePosition: Int, vehicleId: Int) {
        trackingService.openVehicle()
        requestVehicleDetail(imagePosition, vehicleId)
    }

    fun openPriceDroppedVehicle(imagePosition: Int, vehicleId: Int) {
        trackingService.openPriceDroppedVehicle()
        requestVehicleDetail(imagePosition, vehicleId)
    }

    /**
     * On success, posts the vehicle together with the image position it was opened from. On
     * failure, only logs.
     */
    private fun requestVehicleDetail(imagePosition: Int, vehicleId: Int) {
        ioScope.launch(ioDispatcher) {
            when (val vehicleResult = getVisitedVehicleDetailUseCase.execute(vehicleId)) {
                is Resource.Success -> {
                    _vehicleDetail.postValue(VehicleDetailUiModel(vehicleResult.data, imagePosition))
                }
                is Resource.Error -> {
                    Timber.d(vehicleResult.error)
                }
            }
        }
    }

    /**
     * Expired vehicles are removed first, using the current time, and only then is the refresh
     * signal posted, so the reload that follows does not get them back.
     */
    fun requestListRefreshing() {
        ioScope.launch(ioDispatcher) {
            removeExpiredVehicleUseCase.execute(Date())
            _refreshVisitedVehicleList.postValue(true)
        }
    }

    /**
     * Switches the list type without tracking, whereas onPriceReductionFlagChanged below also
     * records the filter choice.
     */
    fun setPriceReductionFlag(priceReductionOnly: Boolean) {
        changeListType(if (priceReductionOnly) PriceReductionOnly else All)
    }

    fun onPriceReductionFlagChanged(priceReductionOnly: Boolean) {
        changeListType(if (priceReductionOnly) PriceReductionOnly else All)

        if (priceReductionOnly) {
            trackingService.filterPriceDroppedVehicles()
        } else {
            trackingService.filterAllVisitedVehicles()
        }
    }

    /**
     * Runs on the default dispatcher. It clears the price-drop flag on the matching card in the
     * caller's list in place, posts that position, and lowers the toggle count by one. Only cards
     * that still show a price reduction match, so a second call for the same vehicle does nothing.
     */
    fun hidePriceReductionStatus(vehicleId: Int, currentItemList: List<TracesUiModel>?) {
        ioScope.launch(defaultDispatcher) {
            if (currentItemList == null) return@launch

            val targetItemPosition = currentItemList.indexOfFirst {
                it is TracesUiModel.VisitedVehicleCardItem && it.vehicleId == vehicleId && it.hasPriceReduction
            }

            if (targetItemPosition >= 0) {
                (currentItemList[targetItemPosition] as? TracesUiModel.VisitedVehicleCardItem)?.hasPriceReduction = false
                Timber.d("Hide price reduction indicator at position $targetItemPosition")

                // Captures the list type before the toggle handling below, which may switch it to
                // All.
                val hideCardStatus = HideVehiclePriceReductionStatus(visitedListType)
                _hideVehiclePriceReductionStatus.postValue(targetItemPosition to hideCardStatus)

                val newToggleModel = currentItemList.firstOrNull { it is PriceReductionToggle }?.run {
                    (this as? PriceReductionToggle)?.run {
                        Timber.d("Old toggle $this")

                        // The count is lowered and clamped at zero: 3 becomes 2, and 1 or 0
                        // becomes 0.
                        val count = if (this.count - 1 > 0) this.count - 1 else 0
                        // When the last price drop is hidden while only price drops are shown, the
                        // list switches back to All and no toggle is posted, because the
                        // ListTypeChanged state takes over.
                        if (count == 0 && visitedListType == PriceReductionOnly) {
                            changeListType(All)
                            null
                        } else {
                            val newToggle = getPriceReductionToggle(count, isTurnedOn)
                            // Mutates the toggle object held in the caller's list so that it
                            // matches the newly posted model.
                            this.update(newToggle)
                            newToggle
                        }
                    }
                }

                newToggleModel?.let {
                    updatePriceReductionToggleStatus(it)
                }
            }
        }
    }

    /**
     * Sends the screen view under the name that matches the active list, together with the current
     * notification token. For Unknown, only a log line is written.
     */
    fun onPageVisible(allVehicleScreenName: String, priceReductionScreenName: String) {
        when (visitedListType) {
            VisitedListType.PriceReductionOnly -> {
                trackingService.trackScreenView(priceReductionScreenName, notificationUseCase.getCurrentToken())
            }
            VisitedListType.All -> {
                trackingService.trackScreenView(allVehicleScreenName, notificationUseCase.getCurrentToken())
            }
            else -> {
                Timber.d("Unknown screen name")
            }
        }
    }

    /**
     * Does nothing when the type is unchanged, so the same type never triggers a second
     * ListTypeChanged. postValue is used because callers include background coroutines.
     */
    private fun changeListType(newVisitedListType: VisitedListType) {
        if (newVisitedListType == visitedListType) {
            return
        }
        visitedListType = newVisitedListType
        _state.postValue(State.ListTypeChanged(newVisitedListType))
    }

    /**
     * Zero and one have their own texts. For any other count, the "{0}" placeholder is replaced
     * with the formatted number, so 25 gives the title text with 25 in place of "{0}".
     */
    private fun getNewScreenTitle(totalResult: Int) = when {
        totalResult == 0 ->
            localizationUseCase.localize("visitedVehicles.noResult.screenTitle")
        totalResult == 1 ->
            localizationUseCase.localize("visitedVehicles.oneResult.title")
        else ->
            localizationUseCase.localize("visitedVehicles.title")
                .replace("{0}", S24Formatter.formatInt(totalResult))
    }

    /**
     * If the toggle throws, the earlier favorite flag is posted back for the item's position so
     * the view can undo its change, and the error goes to the list state.
     */
    private suspend fun toggleFavorite(vehicle: Vehicle, isFavoriteLastTime: Boolean, itemPosition: Int) {
        try {
            vehicleFavoriteUseCase.toggleFavorite(vehicle)
        } catch (ex: Throwable) {
            // reverse back
            _favoriteStatus.postValue(FavoriteStatus(itemPosition, isFavoriteLastTime))
            _state.postValue(State.Error(ex, "Failed to change favorite status of vehicle ${vehicle.id}"))
        }
    }

    /**
     * Posts Loading first, then either page state and title on success, or an error. After an
     * error it returns an empty list, and the title is replaced only when the first page failed.
     */
    private suspend fun getVisitedVehicles(skip: Int, take: Int): List<TracesUiModel> {
        _state.postValue(State.Loading)
        when (val listResult = getVisitedVehiclesUseCase.execute(skip, take)) {
            is Resource.Success -> {
                val visitedVehicles = listResult.data
                updatePagingState(visitedVehicles.total, visitedVehicles.vehicleList.size)
                _titleText.postValue(getNewScreenTitle(visitedVehicles.total))

                // Later pages carry fresh totals, so the toggle already shown at position 1 is
                // refreshed instead of a new one being inserted.
                if (skip > 0) {
                    updatePriceReductionToggle(visitedVehicles, false)
                }

                val totalItemsCount = visitedVehicles.total
                val items = transformTracesUiModel(visitedVehicles.vehicleList)
                // Counts the items still beyond this page. For example, with total 50, skip 40 and
                // 0 vehicles returned, remainItems is 10.
                val remainItems = totalItemsCount - skip - visitedVehicles.vehicleList.size
                Timber.d("remainItems=$remainItems")
                val noItems = items.isEmpty()
                val isFirstPage = skip == 0

                when {
                    // An empty page while items remain gets a NoVehicleItem placeholder carrying
                    // the skip offset, so this page is not shown as the end of the list.
                    noItems && remainItems > 0 -> {
                        val unResolvedItem = TracesUiModel.NoVehicleItem(skip)
                        items.add(unResolvedItem)
                    }
                }

                // Only a non-empty first page gets the subtitle at index 0 and the toggle at index
                // 1, which is the position later toggle updates address.
                if (isFirstPage && !noItems) {
                    items.add(0, TracesUiModel.SubTitle(screenSubTitle))
                    items.add(1, getPriceReductionToggle(visitedVehicles.totalPriceDroppedVehicles, false))
                }

                return items
            }
            is Resource.Error -> {
                _state.postValue(State.Error(listResult.error, "Failed to load vehicle list"))

                if (skip == 0) {
                    _titleText.postValue(genericErrorTitle)
                }
            }
        }

        return listOf()
    }

    /**
     * Paging state follows the count of price-dropped vehicles, while the title is built from the
     * overall total of visited vehicles.
     */
    private suspend fun getPriceDroppedVehicle(skip: Int, take: Int): List<TracesUiModel> {
        _state.postValue(State.Loading)
        when (val listResult = getPriceDroppedVehiclesUseCase.execute(skip, take)) {
            is Resource.Success -> {
                val visitedPriceDroppedVehicles = listResult.data

                updatePagingState(
                    visitedPriceDroppedVehicles.totalPriceDroppedVehicles,
                    visitedPriceDroppedVehicles.vehicleList.size
                )
                _titleText.postValue(getNewScreenTitle(visitedPriceDroppedVehicles.total))

                if (skip > 0) {
                    updatePriceReductionToggle(visitedPriceDroppedVehicles, true)
                }

                val items = transformTracesUiModel(visitedPriceDroppedVehicles.vehicleList)
                val noItems = items.isEmpty()
                val isFirstPage = skip == 0

                if (isFirstPage && !noItems) {
                    items.add(0, TracesUiModel.SubTitle(screenSubTitle))
                    items.add(
                        1,
                        getPriceReductionToggle(visitedPriceDroppedVehicles.totalPriceDroppedVehicles, true)
                    )
                }

                return items
            }
            is Resource.Error -> {
                _state.postValue(State.Error(listResult.error, "Failed to load vehicle list"))
                // NoPriceReductionException switches the screen back to the full list instead of
                // replacing the title with the error title.
                if (listResult.error is NoPriceReductionException) {
                    changeListType(All)
                } else if (skip == 0) {
                    _titleText.postValue(genericErrorTitle)
                }
            }
        }
        return listOf()
    }

    /**
     * Any positive total reports the size of the page just loaded. A total of zero reports Done.
     */
    private fun updatePagingState(totalCount: Int, loadedPageSize: Int) {
        if (totalCount > 0) {
            _state.postValue(PageLoaded(loadedPageSize))
        } else {
            _state.postValue(Done)
        }
    }

    /**
     * Returns a mutable ArrayList so that callers can insert placeholder, subtitle and toggle
     * rows. Each card's favorite flag is looked up per vehicle, and the current big-image setting
     * is passed in.
     */
    private fun transformTracesUiModel(vehicles: List<Vehicle>): ArrayList<TracesUiModel> {
        val uiModels = arrayListOf<TracesUiModel>()
        vehicles.forEach { vehicle ->
            val isFavorite = vehicleFavoriteUseCase.isFavoriteVehicle(vehicle.id)
            val visitedVehicleCard = dataTransformer.transform(vehicle, isAffordBigImage.get(), isFavorite)
            uiModels.add(visitedVehicleCard)
        }
        return uiModels
    }

    private fun updatePriceReductionToggle(visitedList: VisitedVehicleList, isOn: Boolean) {
        val toggle = getPriceReductionToggle(visitedList.totalPriceDroppedVehicles, isOn)
        updatePriceReductionToggleStatus(toggle)
    }

    private fun updatePriceReductionToggleStatus(toggleModel: PriceReductionToggle) {
        Timber.d("New price reduction toggle status: $toggleModel")
        // Position 1 matches the index where the first page inserts the toggle, right after the
        // subtitle.
        _priceReductionToggle.postValue(1 to toggleModel)
    }

    /**
     * The third argument is true only when at least one price-dropped vehicle exists. For example,
     * a count of 0 gives false.
     */
    private fun getPriceReductionToggle(totalPriceDroppedVehicles: Int, isPriceReductionOnlyOn: Boolean): PriceReductionToggle {
        val label = getPriceReductionToggleLabel(totalPriceDroppedVehicles)
        return PriceReductionToggle(
            label,
            totalPriceDroppedVehicles,
            totalPriceDroppedVehicles > 0,
            isPriceReductionOnlyOn
        )
    }

    /**
     * Puts the formatted count in place of "{0}" in the localized toggle label.
     */
    private fun getPriceReductionToggleLabel(totalPriceDroppedVehicles: Int): String {
        val formattedCount = S24Formatter.formatInt(totalPriceDroppedVehicles)
        return priceReductionToggleLabel
            .replace("{0}", formattedCount)
    }

    companion object {
        private const val PRICE_REDUCTION_TOGGLE_POSITION = 1
    }
}
