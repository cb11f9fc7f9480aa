/*
 * Serves the screen that lists the user's own vehicle listings. It pages them with Paging 3,
 * builds the filter and edit bottom-sheet models, and runs activate, deactivate, delete, renew and
 * booster actions. Results reach the UI only through flows: a StateFlow holds the filter list, and
 * shared flows carry one-off dialogs, toasts, progress states and navigation ids. getMyListings
 * must run first, because its Pager factory stores each new paging source in currentPagingSource,
 * and every successful action later calls invalidate on that source to reload the list. Most
 * actions bracket their work between a LoadingState and an IdlingState emission.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.entities.vehicle.VehicleStatus
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.util.QueryStringUtil
import ch.welnezo.feature.insertion.domain.MyListingEditingOption
import ch.welnezo.feature.insertion.domain.mylisting.ProviderId
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.usecase.MyListingUseCase
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.model.BoosterBooking
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingErrorCode
import ch.welnezo.feature.insertion.presentation.editlisting.product.uimodels.BookingProductException
import ch.welnezo.feature.insertion.presentation.vehiclepool.pagingsource.MyListingPagingSource
import ch.welnezo.feature.insertion.presentation.vehiclepool.pagingsource.PagingSourceCallback
import ch.welnezo.feature.insertion.presentation.vehiclepool.tracking.MyListingInsertionTracking
import ch.welnezo.feature.insertion.presentation.vehiclepool.transformer.MyListingTransformer
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BoosterBottomSheetUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.ToastUiModel
import ch.welnezo.shared.uimodel.ToastUiModel.Duration.LENGTH_LONG
import ch.welnezo.shared.uimodel.ToastUiModel.Duration.LENGTH_SHORT

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Depends on two IApplicationService parameters, appService and applicationService. Only
 * appService is read here, in requestOpenMyListing for the tablet check.
 */
class VehiclePoolViewModelImpl @Inject constructor(
    internal val listingUseCase: MyListingUseCase,
    internal val localizationUseCase: LocalizationUseCase,
    private val privateProductUseCase: PrivateProductUseCase,
    private val transformer: MyListingTransformer,
    private val userService: IUserService,
    private val appService: IApplicationService,
    private val domain: Domain,
    internal val applicationService: IApplicationService,
    private val tracking: MyListingInsertionTracking,
    private val notificationUseCase: NotificationUseCase // used only for tracking.
) : ViewModel(), VehiclePoolViewModel {

    /**
     * Holds the pending security-token request from orderSlots. Null, or an already disposed
     * value, means no request is running.
     */
    private var disposable: Disposable? = null
    /**
     * Always the source most recently built by the Pager factory in getMyListings, so invalidate()
     * reaches the live source. It stays null until the list has been collected once, and every
     * invalidate call is then skipped.
     */
    internal var currentPagingSource: MyListingPagingSource? = null

    // region observables

    private val _filterUiModels = MutableStateFlow<List<BottomSheetFilterUiModel>>(emptyList())
    /**
     * Starts as an empty list and is filled only by the paging callback after a first page loads,
     * so the filter sheet is empty until then.
     */
    override val filterUiModels: StateFlow<List<BottomSheetFilterUiModel>>
        get() = _filterUiModels

    /**
     * Created with no replay or buffer, so emit waits for current collectors and a dialog emitted
     * while nothing collects is lost. The same holds for every other MutableSharedFlow below.
     */
    private val _alertDialogUiModel = MutableSharedFlow<AlertDialogUiModel>()
    override val alertDialogUiModel: SharedFlow<AlertDialogUiModel>
        get() = _alertDialogUiModel

    internal val _toastUiModel = MutableSharedFlow<ToastUiModel>()
    override val toastUiModel: SharedFlow<ToastUiModel>
        get() = _toastUiModel

    /**
     * Carries the listing whose booster sheet should open, and is emitted only after
     * isBoosterAvailable returns true.
     */
    private val _openBoosterBottomSheet = MutableSharedFlow<MyListingUiModel.MyListingItemUiModel>()
    override val openBoosterBottomSheet: SharedFlow<MyListingUiModel.MyListingItemUiModel>
        get() = _openBoosterBottomSheet

    internal val _openUrl = MutableSharedFlow<String>()
    override val openUrl: SharedFlow<String>
        get() = _openUrl

    /**
     * Each action emits LoadingState first and IdlingState last, and the action coroutines emit
     * IdlingState from a finally block. Collectors can therefore close the dialog on IdlingState
     * alone.
     */
    internal val _progressDialogUiModel =
        MutableSharedFlow<ProgressDialogUiModel>()
    override val progressDialogUiModel: SharedFlow<ProgressDialogUiModel>
        get() = _progressDialogUiModel

    private val _openEditMyListing =
        MutableSharedFlow<Int>() // listing id
    /**
     * Emits a listing id when requestOpenMyListing picks the edit screen rather than the detail
     * screen.
     */
    override val openEditMyListing: SharedFlow<Int> = _openEditMyListing.asSharedFlow()

    private val _openMyListingDetail =
        MutableSharedFlow<Int>() // listing id
    override val openMyListingDetail: SharedFlow<Int> = _openMyListingDetail.asSharedFlow()

    private val _openRenewListing =
        MutableSharedFlow<Int>() // listing id
    /**
     * Emits a listing id only for non-dealer users, from requestOpenRenewListing.
     */
    override val openRenewListing: SharedFlow<Int>
        get() = _openRenewListing
    // endregion

    override val actionBarText: String
        get() = localizationUseCase.localize("mylistings.navbartitle")

    /**
     * Resolved again on every read, so the text follows the current language.
     */
    override val createNewListingText: String
        get() = localizationUseCase.localize("mylistings.createnewad")

    // region pagingSourceCallback

    private val pagingSourceCallback = object : PagingSourceCallback {

        // Called by the paging source after each page loads. Only the page equal to
        // START_PAGE_INDEX (0) rebuilds the filter models, so a refresh updates the filter counts
        // and later pages do not.
        override fun onSuccess(page: Int, list: List<MyListingItem>) {
            if (page == START_PAGE_INDEX) {
                Timber.d("""onSuccess first page""")

                // If the status overviews are null, the filter list keeps its previous value
                // instead of being cleared.
                val statusList = listingUseCase.getStatusOverViews()

                if (statusList != null) {
                    // Builds the filter items from the last query string, the unfiltered total and
                    // the status overviews. The header is then inserted at index 0, so for three
                    // statuses the list holds four entries with the header first.
                    _filterUiModels.value = transformer.transformBottomSheetFilterItems(
                        queryString = listingUseCase.getLastQueryString(),
                        totalUnfiltered = listingUseCase.getTotalUnfiltered(),
                        statusOverviews = statusList
                    ).toMutableList().apply {
                        add(0, transformer.transformBottomSheetFilterHeader())
                    }
                }
            } else {
                Timber.d("""onSuccess next page""")
            }
        }

        override fun onError(page: Int, e: Exception) {
            // Load errors are only logged here. The paging source itself decides what the list
            // shows on failure.
            Timber.d("""onError() - page = $page, exception = $e""")
        }
    }
    // endregion

    // region localization
    override fun localize(s: String): String {
        return localizationUseCase.localize(s)
    }
    // endregion

    // region API calls
    override fun getMyListings(status: String?): Flow<PagingData<MyListingUiModel>> {
        // A null status reuses the last query string unchanged. Otherwise only its status
        // parameter is replaced: with status "active", a query that had status=inactive ends up
        // with status=active.
        val updatedStatusQuery: String? =
            if (status == null) {
                listingUseCase.getLastQueryString()
            } else {
                QueryStringUtil.update(
                    listingUseCase.getLastQueryString(),
                    "status",
                    status
                )
            }

        // The factory runs again after each invalidate(). updatedStatusQuery is captured once per
        // call, so recreated sources keep the same filter, while the language is read anew for
        // each source.
        return Pager(
            config = PAGING_CONFIG,
            initialKey = null,
            pagingSourceFactory = {
                MyListingPagingSource(
                    useCase = listingUseCase,
                    queryString = updatedStatusQuery,
                    language = localizationUseCase.getCurrentLanguage().isoCode,
                    startingPageIndex = START_PAGE_INDEX,
                    callback = pagingSourceCallback,
                    transformer = transformer
                ).also {
                    // Replaces the reference on each creation, so the earlier, invalidated source
                    // is no longer targeted.
                    currentPagingSource = it
                }
            }
        ).flow
    }

    /**
     * Shows the loading state before checking for a running request. A second call during a
     * running request therefore emits another LoadingState but starts no new token request.
     */
    internal fun orderSlots() {
        viewModelScope.launch {
            _progressDialogUiModel.emit(
                ProgressDialogUiModel.LoadingState(
                    message = localize("matches.navbartitle.loading")
                )
            )
        }
        // only request a token when no request is running
        if (disposable?.isDisposed != false) {
            // Runs the token request on the IO scheduler and handles the result on the main
            // thread. The result is then passed into a coroutine, because the flows need
            // suspending emits.
            disposable = userService.getSecurityToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { url: String? ->
                    viewModelScope.launch {
                        // Clears the progress dialog and emits the URL. A null token is emitted as
                        // an empty string.
                        orderSlotsSuccess(url)
                    }

                    // Disposing and nulling the field marks the request as finished, so the next
                    // orderSlots call passes the check above.
                    disposable?.dispose()
                    disposable = null
                }
        }
    }

    private suspend fun orderSlotsSuccess(url: String?) {
        _progressDialogUiModel.emit(ProgressDialogUiModel.IdlingState)
        _openUrl.emit(url.orEmpty())
    }

    /**
     * Runs on viewModelScope's default dispatcher. The list is reloaded only after activation
     * succeeds; a failure leaves the list as it is.
     */
    private fun activateListing(uiModel: MyListingUiModel.MyListingItemUiModel) = viewModelScope.launch {
        _progressDialogUiModel.emit(
            ProgressDialogUiModel.LoadingState(
                message = localize("hud.statustext.updating")
            )
        )

        try {
            // Activation sends the current language ISO code with the vehicle id, the same way
            // deactivate and delete do.
            listingUseCase.activateListing(
                vehicleId = uiModel.id,
                language = localizationUseCase.getCurrentLanguage().isoCode
            )
            _toastUiModel.emit(
                ToastUiModel(
                    message = localize("mylistings.listingActivatedMessage"),
                    duration = LENGTH_SHORT
                )
            )
            tracking.activateListing()

            // Reloads the list so the listing shows its new status.
            currentPagingSource?.invalidate()
        } catch (exception: Exception) {
            // ApiError messages depend on the HTTP code through getApiErrorMessage. Any other
            // exception gets the generic could-not-activate text, shown longer than the success
            // toast.
            _toastUiModel.emit(
                ToastUiModel(
                    message = if (exception is ApiError) {
                        getApiErrorMessage(exception)
                    } else {
                        localize("mylistings.listingCouldNotActivateMessage")
                    },
                    duration = LENGTH_LONG
                )
            )
        } finally {
            // Runs on success and on failure, so the progress dialog never stays open after this
            // coroutine ends.
            _progressDialogUiModel.emit(ProgressDialogUiModel.IdlingState)
        }
    }

    /**
     * Passes the booking straight through as an RxJava Single; the caller subscribes and handles
     * errors with getBookingErrorMessage.
     */
    override fun bookPrivateBooster(vehicleId: Int): Single<BoosterBooking> =
        privateProductUseCase.bookPrivateBooster(vehicleId)

    /**
     * Returns null only for a canceled billing. Every other case yields a text: the exception's
     * own message for an unselected package or a declined billing, and localized texts otherwise.
     */
    override fun getBookingErrorMessage(throwable: Throwable): String? {
        return when (throwable) {
            is BookingProductException -> when (throwable.errorCode) {
                BookingErrorCode.UNSELECTED_PACKAGE -> throwable.message
                BookingErrorCode.BILLING_DECLINED -> throwable.message
                BookingErrorCode.BILLING_ERROR -> {
                    localize("hud.statustext.internalerror")
                }

                BookingErrorCode.BILLING_TWINT_MANDATORY_SETTING -> {
                    localize("insertion.packageSelection.error.twintNotInstalled")
                }

                BookingErrorCode.BILLING_CANCELED -> {
                    null
                }
            }

            is ApiError -> getApiErrorMessage(throwable)

            else -> localize("hud.statustext.internalerror")
        }
    }

    /**
     * Maps httpCode -2 and -1 to their own localized keys. Every other code, 400 included, falls
     * back to the internal-error text.
     */
    internal fun getApiErrorMessage(exception: ApiError): String {
        return when (exception.httpCode) {
            -2 -> {
                localize("hud.statustext.notavailable")
            }
            -1 -> {
                localize("hud.statustext.nointernet")
            }
            else -> {
                localize("hud.statustext.internalerror")
            }
        }
    }
    // endregion

    // region BottomSheetEditUiModel

    override fun getEditUiModelsFlow(uiModel: MyListingUiModel.MyListingItemUiModel): Flow<List<BottomSheetEditUiModel>> {
        // The flow is cold, so status overviews are read again on each collection. When they are
        // null, the flow completes without emitting anything.
        return flow {
            val statusList = listingUseCase.getStatusOverViews()
            if (statusList != null) {
                val editUiModels = transformer.transformBottomSheetEditItems(
                    listingUiModel = uiModel,
                    statusOverview = statusList,
                    showCheckButton = canActivate(userService.isDealer(), uiModel.status),
                    vehicleStateEditingOption = getAvailableEditingOptions(uiModel.status)
                ).toMutableList()

                // Inserts the header at index 0 so it sits above all the edit actions.
                editUiModels.add(
                    0,
                    BottomSheetEditUiModel.HeaderItemUiModel(
                        title = uiModel.typeNameFull,
                        summary = uiModel.summaryInfo
                    )
                )

                emit(editUiModels)
            }
        }
    }

    /**
     * An inactive listing can be activated by any user. Drafts and deleted listings can be
     * activated only by dealers, and every other status returns false.
     */
    private fun canActivate(
        isDealer: Boolean,
        status: VehicleStatus
    ): Boolean {
        return when (status) {
            VehicleStatus.STATUS_INACTIVE -> true
            VehicleStatus.STATUS_DRAFT -> isDealer
            VehicleStatus.STATUS_DELETED -> isDealer
            else -> false
        }
    }

    /**
     * Builds the options in a fixed order: ACTIVATE, DEACTIVATE, EDIT, DELETE. EDIT is always
     * present. For example, a private user's active listing gets DEACTIVATE, EDIT and DELETE, and
     * a dealer's deleted listing gets ACTIVATE and EDIT only.
     */
    private fun getAvailableEditingOptions(status: VehicleStatus): List<MyListingEditingOption> {
        return mutableListOf<MyListingEditingOption>().apply {
            if (canActivate(userService.isDealer(), status)) {
                add(MyListingEditingOption.ACTIVATE)
            }
            if (status == VehicleStatus.STATUS_ACTIVE) {
                add(MyListingEditingOption.DEACTIVATE)
            }
            add(MyListingEditingOption.EDIT)
            // DELETE is left out for deleted, under-review, verify, blocked and warning listings;
            // every other status offers it.
            if (status != VehicleStatus.STATUS_DELETED &&
                status != VehicleStatus.STATUS_UNDER_REVIEW &&
                status != VehicleStatus.STATUS_VERIFY &&
                status != VehicleStatus.STATUS_BLOCKED &&
                status != VehicleStatus.STATUS_WARNING
            ) {
                add(MyListingEditingOption.DELETE)
            }
        }
    }

    /**
     * Sends each option to its handler. ACTIVATE and DEACTIVATE start coroutines, while DELETE
     * only asks for confirmation first.
     */
    override fun editListing(item: BottomSheetEditUiModel.EditItemUiModel) {
        when (item.action) {
            MyListingEditingOption.ACTIVATE -> activateListing(item.listingItem)
            MyListingEditingOption.DEACTIVATE -> deactivateListing(item)
            MyListingEditingOption.EDIT -> requestOpenMyListing(item.listingItem)
            MyListingEditingOption.DELETE -> deleteListing(item)
            else -> {
                // nothing to do for other options
            }
        }
    }

    /**
     * Unlike activateListing, this coroutine runs on Dispatchers.IO. The progress, success and
     * error texts all come from the edit item instead of being localized here.
     */
    private fun deactivateListing(item: BottomSheetEditUiModel.EditItemUiModel) = viewModelScope.launch(Dispatchers.IO) {
        _progressDialogUiModel.emit(
            ProgressDialogUiModel.LoadingState(item.progressMessage)
        )
        try {

            listingUseCase.deActivateListing(
                vehicleId = item.listingItem.id,
                language = localizationUseCase.getCurrentLanguage().isoCode
            )

            _toastUiModel.emit(
                ToastUiModel(
                    message = item.successMessage,
                    duration = LENGTH_SHORT
                )
            )

            tracking.deactivateListing()
            // Reloads the list only after a successful deactivation; the catch block leaves it as
            // it is.
            currentPagingSource?.invalidate()
        } catch (exception: Exception) {
            _toastUiModel.emit(
                ToastUiModel(
                    message = if (exception is ApiError) getApiErrorMessage(exception) else item.errorMessage,
                    duration = LENGTH_LONG
                )
            )
        } finally {
            _progressDialogUiModel.emit(ProgressDialogUiModel.IdlingState)
        }
    }

    /**
     * Only builds and emits the confirmation dialog. The deletion runs in deleteListingConfirmed
     * when the dialog invokes the lambda, and each confirmation starts its own coroutine.
     */
    private fun deleteListing(item: BottomSheetEditUiModel.EditItemUiModel) {
        val dialogUiModel = transformer.transformConfirmDeleteListingDiaLog {
            viewModelScope.launch {
                deleteListingConfirmed(item)
            }
        }
        viewModelScope.launch {
            _alertDialogUiModel.emit(dialogUiModel)
        }
    }
    // endregion

    // region delete
    private suspend fun deleteListingConfirmed(item: BottomSheetEditUiModel.EditItemUiModel) {
        // Unlike activate and deactivate, no progress dialog is shown during the delete call.
        try {
            listingUseCase.deleteListing(
                vehicleId = item.listingItem.id,
                language = localizationUseCase.getCurrentLanguage().isoCode
            )
        } catch (exception: Exception) {
            var errorMessage = if (exception is ApiError) getApiErrorMessage(exception) else item.errorMessage

            // A 400 response gets " (400)" appended to the internal-error text, for example
            // "<internal error text> (400)". The same string is sent to tracking.
            if (exception is ApiError && exception.httpCode == 400) {
                errorMessage += " (400)"
            }

            _toastUiModel.emit(
                ToastUiModel(
                    message = errorMessage,
                    duration = LENGTH_LONG
                )
            )

            tracking.deleteListingError(errorMessage)
            // Returning early skips the success toast, the success tracking and the reload.
            return
        }

        _toastUiModel.emit(
            ToastUiModel(
                message = item.successMessage,
                duration = LENGTH_SHORT
            )
        )

        tracking.deleteListingSuccess(item.successMessage)

        currentPagingSource?.invalidate()
    }
    // endregion

    // region forward events

    override fun requestOpenMyListing(uiModel: MyListingUiModel.MyListingItemUiModel) {
        // Opens the edit screen only for a non-dealer on a non-tablet device, outside the isMs24
        // domain, and only for a draft from the EUROTAX_IDD provider. Failing any one of these
        // conditions opens the detail screen instead.
        if (!userService.isDealer() &&
            !appService.isTablet() &&
            !domain.isMs24 &&
            uiModel.providerId == ProviderId.EUROTAX_IDD.id &&
            uiModel.status == VehicleStatus.STATUS_DRAFT
        ) {
            viewModelScope.launch {
                _openEditMyListing.emit(uiModel.id)
            }
        } else {
            viewModelScope.launch {
                _openMyListingDetail.emit(uiModel.id)
            }
        }
    }

    /**
     * Non-dealers go to the renew screen. A dealer with no free slots (0 or fewer) and an inactive
     * listing gets a dialog whose action calls orderSlots. Every other dealer case activates the
     * listing directly.
     */
    override fun requestOpenRenewListing(uiModel: MyListingUiModel.MyListingItemUiModel) {
        if (!userService.isDealer()) {
            tracking.renewListing()
            viewModelScope.launch {
                _openRenewListing.emit(uiModel.id)
            }
        } else if (userService.isDealer() &&
            listingUseCase.getFreeSlots() <= 0 &&
            uiModel.status == VehicleStatus.STATUS_INACTIVE
        ) {
            viewModelScope.launch {
                // The positional arguments are title, message, action text, action callback and
                // cancel text, in the same order as in confirmGoToEditListingDetail.
                val dialog = AlertDialogUiModel(
                    localize("mylistings.noSlotAvailable.dialogTitle"),
                    localize("mylistings.noSlotAvailable.dialogMessage"),
                    localize("mylistings.noSlotAvailable.orderSlots"),
                    { orderSlots() },
                    localize("general.buttontitle.cancel")
                )
                _alertDialogUiModel.emit(dialog)
            }
        } else {
            activateListing(uiModel)
        }
    }

    // endregion

    // region error/success ui models

    override fun getGenericErrorUiModel(throwable: Throwable): GenericErrorUiModel {
        // ApiError messages depend on the HTTP code; any other throwable gets the generic error
        // description.
        val message = getErrorMessage(throwable)
        return GenericErrorUiModel(
            title = localize("general.error.title"),
            message = message
        )
    }

    private fun getErrorMessage(throwable: Throwable): String {
        return if (throwable is ApiError) {
            getApiErrorMessage(throwable)
        } else {
            localize("general.error.description")
        }
    }
    // endregion

    // region onBooster events

    override fun onBoosterClick(uiModel: MyListingUiModel.MyListingItemUiModel) {
        // A listing without an image cannot start a booster here. The user is sent to a dialog
        // that leads to requestOpenMyListing instead.
        if (uiModel.hasNoImage) {
            confirmGoToEditListingDetail(uiModel)
        } else {
            viewModelScope.launch {
                _progressDialogUiModel.emit(
                    ProgressDialogUiModel.LoadingState(
                        message = localize("matches.navbartitle.loading")
                    )
                )

                try {
                    // Availability is checked with the backend on each click, and the sheet opens
                    // only when the check returns true.
                    if (listingUseCase.isBoosterAvailable(uiModel.id)) {
                        _openBoosterBottomSheet.emit(uiModel)
                    } else {
                        _toastUiModel.emit(
                            ToastUiModel(
                                message = localize(
                                    "mylistings.errorMessage.boosterIsNotAvailable"
                                ),
                                duration = LENGTH_LONG
                            )
                        )
                    }
                } catch (exception: Exception) {
                    _toastUiModel.emit(
                        ToastUiModel(
                            message = if (exception is ApiError) {
                                getApiErrorMessage(exception)
                            } else {
                                // Reuses the could-not-activate text for non-API failures of the
                                // availability check.
                                localize("mylistings.listingCouldNotActivateMessage")
                            },
                            duration = LENGTH_LONG
                        )
                    )
                } finally {
                    _progressDialogUiModel.emit(ProgressDialogUiModel.IdlingState)
                }
            }
        }
    }

    override fun confirmGoToEditListingDetail(uiModel: MyListingUiModel.MyListingItemUiModel) {
        viewModelScope.launch {
            // The action callback calls requestOpenMyListing, so the edit or detail choice follows
            // the same rules as a direct open.
            val dialog = AlertDialogUiModel(
                localize("mylistings.boosterPopup.title"),
                localize("mylistings.boosterPopup.message"),
                localize("mylistings.boosterPopup.action"),
                { requestOpenMyListing(uiModel) },
                localize("general.buttontitle.cancel")
            )
            _alertDialogUiModel.emit(dialog)
        }
    }
    // endregion

    // region booster ui

    override fun getBoosterBottomSheetUiModel(duration: Int, price: String): BoosterBottomSheetUiModel {
        val primaryTitle = localize("mylistings.boosterBottomSheet.primaryTitle")
        val secondaryTitle = localize("mylistings.boosterBottomSheet.secondaryTitle")
        val description = localize("mylistings.boosterBottomSheet.description")

        // Fills the localized pattern with String.format, using duration as the first argument and
        // price as the second. The pattern therefore has to use positional format specifiers.
        val priceDuration = localize("mylistings.boosterBottomSheet.priceDuration.android")
            .format(duration, price)

        // The end date is the current device time plus duration days. For example, with duration
        // 7, a call made on the 3rd shows the 10th.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, duration)

        // This text marks its placeholder with "%@", which is replaced literally rather than
        // passed to format.
        val time = localize("mylistings.boosterBottomSheet.time")
            .replace("%@", S24Formatter.formatDate(calendar.time))

        val activationButtonText =
            localize("mylistings.button.activateBooster")

        return BoosterBottomSheetUiModel(
            title = primaryTitle,
            subTitle = secondaryTitle,
            description = description,
            price = priceDuration,
            expired = time,
            activeBoosterButton = activationButtonText
        )
    }
    // endregion

    // region tracking
    override fun trackScreen() {
        // The notification token is read only for this tracking call.
        tracking.trackVehiclePoolScreen(notificationUseCase.getCurrentToken())
    }

    override fun trackFilter() {
        val status = QueryStringUtil.extractValue(
            listingUseCase.getLastQueryString(),
            "status"
        )

        // A missing or empty status parameter is tracked as "default".
        tracking.filter(if (status.isNullOrEmpty()) "default" else status)
    }

    override fun trackOpenBooster() {
        tracking.openBooster()
    }

    override fun trackStartBooster() {
        tracking.startBooster()
    }

    override fun onFinishBooster() {
        viewModelScope.launch {
            // Waits 750 ms before reloading the list; the finish tracking below runs at once,
            // without waiting for the delay.
            delay(750)
            currentPagingSource?.invalidate()
        }
        tracking.finishBooster()
    }

    override fun trackCreateNewListing() {
        // Tracks the current total listing count together with the create event.
        tracking.createNewListing(listingUseCase.getTotal())
    }

    override fun trackForcedSync() {
        tracking.forcedSync()
    }
    // endregion

    companion object {
        private const val PAGE_SIZE = 15
        /**
         * Although named as a multiplier, the value is passed straight as initialLoadSize. The
         * first load therefore asks for 15 items, the same as one page.
         */
        private const val DEFAULT_INITIAL_PAGE_MULTIPLIER = 15
        private const val PREFETCH_DISTANCE = 5
        private const val MAX_CAPACITY = 25
        private const val START_PAGE_INDEX = 0

        /**
         * Paging requires maxSize to be at least pageSize + 2 × prefetchDistance. Here that is 15
         * + 2 × 5 = 25, which MAX_CAPACITY meets exactly, so raising the page size or prefetch
         * distance needs a larger maxSize too.
         */
        private val PAGING_CONFIG = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false,
            initialLoadSize = DEFAULT_INITIAL_PAGE_MULTIPLIER,
            maxSize = MAX_CAPACITY
        )
    }
}
