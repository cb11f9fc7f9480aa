/*
 * Backs the price-estimate result screen: it fetches an estimate, publishes it as a UI model and
 * decides how the "create listing" action proceeds. initPriceEstimateModel stores the input model
 * and calls the estimation use case on ioDispatcher; success goes through handleSuccess and the
 * transformer into uiModel, while failure becomes a retry snackbar on event. createListing
 * branches on the signed-in user: no user emits on requestLogin, a dealer gets a web URL built
 * from the security token, and anyone else passes an RxJava user-status check before a vehicle is
 * created and openCreateListing fires. RxJava subscriptions are kept in compositeDisposable until
 * onCleared.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.extensions.getErrorMessage
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.priceestimation.PriceEstimationUseCase
import ch.welnezo.feature.insertion.domain.priceestimation.model.PriceEstimateResultModel
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase
import ch.welnezo.feature.insertion.presentation.identification.uimodels.PriceEstimateUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.tracking.PriceEstTracking
import ch.welnezo.feature.insertion.presentation.priceestimation.transformer.PriceEstResultPageTransformer
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstCreateListingUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstRequestLoginUiModel
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent.GotoWeb
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent.ShowAlertDialog
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent.ShowProgressDialog
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageEvent.ShowSnackbar
import ch.welnezo.feature.insertion.presentation.priceestimation.uimodel.PriceEstResultPageUiModel
import ch.welnezo.shared.uimodel.ProgressDialogUiModel
import ch.welnezo.shared.uimodel.SnackbarUiModel
import ch.welnezo.shared.uimodel.createAlertDialog
import ch.welnezo.shared.uimodel.createSnackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class PriceEstResultPageViewModelImpl @Inject constructor(
    private val priceEstUseCase: PriceEstimationUseCase,
    internal val localization: LocalizationUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val transformer: PriceEstResultPageTransformer,
    private val userService: IUserService,
    private val userStatusUseCase: UserStatusUseCase,
    private val applicationService: IApplicationService,
    private val tracking: PriceEstTracking,
    private val notificationUseCase: NotificationUseCase
) : ViewModel(), PriceEstResultPageViewModel {

    /**
     * Set only by initPriceEstimateModel; navigateToInsertionFlow returns without doing anything
     * while it is still null, so that method must run first.
     */
    private var priceEstimateUiModel: PriceEstimateUiModel? = null
    private var currentPriceEstResultPageUiModel: PriceEstResultPageUiModel? = null

    /**
     * These flows have no replay or buffer, so an emit with no active collector returns at once
     * and the value is dropped; the screen must be collecting before results arrive.
     */
    private val _uiModel = MutableSharedFlow<PriceEstResultPageUiModel>()
    override val uiModel: MutableSharedFlow<PriceEstResultPageUiModel> = _uiModel

    internal val _event = MutableSharedFlow<PriceEstResultPageEvent>()
    override val event: SharedFlow<PriceEstResultPageEvent> = _event

    internal val _openCreateListing = MutableSharedFlow<PriceEstCreateListingUiModel>()
    override val openCreateListing: SharedFlow<PriceEstCreateListingUiModel> = _openCreateListing

    private val _requestLogin = MutableSharedFlow<PriceEstRequestLoginUiModel>()
    override val requestLogin: SharedFlow<PriceEstRequestLoginUiModel> = _requestLogin

    /**
     * Built once at construction, so the loading text is localized only once; it and
     * hideLoadingEvent both use ShowProgressDialog, and only the state differs.
     */
    private val showLoadingEvent = ShowProgressDialog(
        ProgressDialogUiModel.LoadingState(localization.localize("general.loading"))
    )

    private val hideLoadingEvent = ShowProgressDialog(ProgressDialogUiModel.IdlingState)

    private val compositeDisposable = CompositeDisposable()

    override fun initPriceEstimateModel(model: PriceEstimateUiModel) {
        priceEstimateUiModel = model
        // The hide event comes after fold, so the progress dialog is closed on both success and
        // failure; a retry reruns this whole method with the same model, including the loading
        // event.
        viewModelScope.launch(ioDispatcher) {
            _event.emit(showLoadingEvent)

            val priceResponse = priceEstUseCase.getPriceEstimate(model, localization.currentLanguage.isoCode)
            priceResponse.fold(
                { result ->
                    handleSuccess(model, result)
                },
                { error ->
                    val errorMessage = error.getErrorMessage(localization)
                    val snackbar = createSnackbarEvent(errorMessage) { initPriceEstimateModel(model) }
                    _event.emit(snackbar)
                }
            )

            _event.emit(hideLoadingEvent)
        }
    }

    override fun createListing() {
        tracking.outputStartList()
        // The user is read once here and reused below, including its email in the pending-approval
        // branch.
        val authorizedUser = userService.authorizedUser
        when {
            authorizedUser == null -> requestToLogin()
            // Dealers skip the user-status check and go straight to the web flow.
            authorizedUser.isDealer -> navigateToWeb()
            else -> {
                // There is no observeOn, so the callbacks run on the emitting thread; each branch
                // reaches the UI only by launching its own coroutine in viewModelScope.
                userStatusUseCase.userStatus.subscribeOn(Schedulers.io())
                    .subscribe(
                        { result ->
                            when (result) {
                                // Active and warning users may list; pending approval shows a
                                // confirmation dialog with the user's email; every other status
                                // gets the generic error dialog.
                                UserStatus.UserActive, UserStatus.UserWarning -> navigateToInsertionFlow()
                                UserStatus.UserPendingApproval -> showConfirmRegistration(authorizedUser.email)
                                else -> showGeneralErrorMessage()
                            }
                        },
                        { error ->
                            viewModelScope.launch {
                                // Retry calls createListing again, so the start-list tracking call
                                // fires again too.
                                _event.emit(createSnackbarEvent(error.getErrorMessage(localization)) { createListing() })
                            }
                        }
                    ).also(compositeDisposable::add)
            }
        }
    }

    /**
     * Sends two localized title and message pairs, the first for sign-in and the second for
     * registration.
     */
    private fun requestToLogin() {
        viewModelScope.launch {
            _requestLogin.emit(
                PriceEstRequestLoginUiModel(
                    localization.localize("insertion.signin.why.title"),
                    localization.localize("insertion.signin.why.message"),
                    localization.localize("insertion.registration.why.title"),
                    localization.localize("insertion.registration.why.message")
                )
            )
        }
    }

    override fun trackScreenView() {
        // Passes the current notification token along with the screen-view tracking call.
        tracking.trackScreenViewOutput(notificationUseCase.currentToken)
    }

    private fun navigateToInsertionFlow() {
        val safePriceEstimateUiModel = priceEstimateUiModel ?: return
        viewModelScope.launch(ioDispatcher) {
            _event.emit(showLoadingEvent)
            // The month is always DEFAULT_MONTH (12); year and the two ids are converted to the
            // numeric types that createVehicle takes.
            priceEstUseCase.createVehicle(
                safePriceEstimateUiModel.year.toInt(),
                DEFAULT_MONTH,
                safePriceEstimateUiModel.providerVehicleId.toLong(),
                safePriceEstimateUiModel.transmissionId.toLong()
            ).fold(
                {
                    // Opens the insertion flow with the id of the new vehicle plus the mileage
                    // from the stored estimate model.
                    _openCreateListing.emit(
                        PriceEstCreateListingUiModel(
                            it.id,
                            safePriceEstimateUiModel.mileage
                        )
                    )
                },
                {
                    // Retry calls createListing, not this method, so the user status is checked
                    // again before a second createVehicle attempt.
                    val snackbar = createSnackbarEvent(it.getErrorMessage(localization)) {
                        createListing()
                    }
                    _event.emit(snackbar)
                }
            )
            _event.emit(hideLoadingEvent)
        }
    }

    private fun showGeneralErrorMessage() {
        viewModelScope.launch(ioDispatcher) {
            _event.emit(
                ShowAlertDialog(
                    createAlertDialog {
                        title(localization.localize("general.error.title"))
                        message(localization.localize("general.error.description"))
                        positiveButton(localization.localize("general.responses.ok"))
                    }
                )
            )
        }
    }

    private fun showConfirmRegistration(userEmail: String) {
        viewModelScope.launch(ioDispatcher) {
            _event.emit(
                ShowAlertDialog(
                    createAlertDialog {
                        title(localization.localize("insertion.confirmRegistration.title"))
                        // The localized template is filled by String.format with the email as its
                        // only argument.
                        message(
                            String.format(
                                localization.localize(
                                    "insertion.confirmRegistration.message.android"
                                ),
                                userEmail
                            )
                        )
                        positiveButton(localization.localize("general.responses.ok"))
                    }
                )
            )
        }
    }

    /**
     * The security token is mapped to the creation URL on an io thread; a failure shows a snackbar
     * whose retry repeats the whole token request.
     */
    internal fun navigateToWeb() {
        userService.securityToken
            .map {
                getCreatingAdUrl(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { url ->
                    viewModelScope.launch {
                        _event.emit(GotoWeb(url))
                    }
                },
                { error ->
                    viewModelScope.launch {
                        _event.emit(
                            createSnackbarEvent(error.getErrorMessage(localization)) { navigateToWeb() }
                        )
                    }
                }
            ).also(compositeDisposable::add)
    }

    private fun getCreatingAdUrl(token: String): String {
        // device type 2 is a tablet
        val baseUrl = if (applicationService.deviceType == 2) {
            localization.localize("mylistings.createnewad.url.tablet")
        } else {
            localization.localize("mylistings.createnewad.url.phone")
        }
        // replace substitutes every occurrence: {0} becomes the token and {1} becomes the
        // back-to-app URL, so a template holding both placeholders yields one URL carrying the
        // token and the return address.
        return baseUrl
            .replace("{0}", token.ifEmpty { "" })
            .replace("{1}", applicationService.backToAppUrl)
    }

    /**
     * The snackbar stays until acted on (LENGTH_INDEFINITE), and its retry action runs the given
     * callback, which each caller uses to repeat its own operation.
     */
    internal fun createSnackbarEvent(error: String, callback: () -> Unit): PriceEstResultPageEvent.ShowSnackbar {
        return ShowSnackbar(
            createSnackbar(error) {
                setAction(
                    localization.localize("general.retry"),
                    callback
                ).setDuration(SnackbarUiModel.Duration.LENGTH_INDEFINITE)
            }
        )
    }

    /**
     * Emits the transformed model first and records it as the current one afterwards; it suspends
     * if emission suspends.
     */
    internal suspend fun handleSuccess(model: PriceEstimateUiModel, result: PriceEstimateResultModel) {
        transformer.transform(model, result).also { uiModel ->
            _uiModel.emit(uiModel)
            currentPriceEstResultPageUiModel = uiModel
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the user-status and security-token subscriptions, so their callbacks
        // stop once the view model is gone.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * The fixed month passed to createVehicle when creating the vehicle for the insertion
         * flow.
         */
        private const val DEFAULT_MONTH = 12
    }
}
