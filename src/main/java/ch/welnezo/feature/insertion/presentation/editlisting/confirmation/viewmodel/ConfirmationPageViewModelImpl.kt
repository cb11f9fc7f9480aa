/*
 * Drives the listing confirmation screen. initData stores the vehicle id and emits a Loading
 * state. It then fetches confirmation info on the io scheduler and emits either Success with
 * localized texts or Error with a message chosen from the failure. States flow through a
 * BehaviorSubject that is exposed as a Flowable keeping only the latest item. The confirmationInfo
 * getter works only after a fetch has succeeded, and clearData cancels the pending fetch. Tracking
 * calls forward to ConfirmationTracking, and the two screen-view events also pass the current
 * notification token.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel

import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase
import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationPageUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.HelpDeskDialogUiModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ConfirmationPageViewModelImpl(
    private val localizationUseCase: LocalizationUseCase,
    private val confirmationUseCase: ConfirmationUseCase,
    private val tracking: ConfirmationTracking,
    private val notificationUseCase: NotificationUseCase,
) : ConfirmationPageViewModel {

    override val vehicleId: Int
        get() = _vehicleId
    /**
     * Starts at 0, so the help desk reference line formats 0 if the dialog is requested before
     * initData runs.
     */
    private var _vehicleId: Int = 0
    override val confirmationInfo: ConfirmationInfo
        get() = _confirmationInfo
    /**
     * Assigned only in the success callback of initData; reading confirmationInfo before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _confirmationInfo: ConfirmationInfo

    /**
     * Created without a seed value, so subscribers receive nothing until initData emits Loading;
     * after that, each new subscriber first gets the last emitted state.
     */
    private val _uiState: BehaviorSubject<ConfirmationUiState> = BehaviorSubject.create()
    override fun onUiUpdate(): Flowable<ConfirmationUiState> {
        // LATEST drops states that a slow consumer has not taken yet, so a quick Loading then
        // Success may reach it as Success alone.
        return _uiState.toFlowable(BackpressureStrategy.LATEST)
    }

    private lateinit var uiModel: ConfirmationPageUiModel
    /**
     * Holds the subscription from the latest initData call so that clearData can cancel it.
     */
    private var disposable: Disposable? = null

    override fun clearData() {
        // Does nothing if initData was never called; once disposed, the fetch emits no further
        // states.
        disposable?.dispose()
    }

    override fun getHelpDeskDialogUiModel(): Single<HelpDeskDialogUiModel> {
        // Built synchronously from the current localizations, with the stored vehicle id as the
        // format argument of the reference line.
        return Single.just(
            HelpDeskDialogUiModel(
                localize("insertion.confirmation.helpdesk.infoTitle"),
                localize("insertion.confirmation.helpdesk.infoDescription"),
                localize("insertion.confirmation.contact.reference.android")
                    .format(_vehicleId),
                localize("insertion.confirmation.helpdesk.phoneTitle"),
                localize("insertion.confirmation.helpdesk.openingDays"),
                localize("insertion.confirmation.helpdesk.openingHours"),
                localize("insertion.confirmation.helpdesk.phoneNumber"),
                localize("insertion.confirmation.helpdesk.emailTitle"),
                localize("insertion.confirmation.helpdesk.emailAddress")
            )
        )
    }

    override fun initData(vehicleId: Int) {

        _vehicleId = vehicleId

        // Emitted before subscribing, so observers can show loading while the request runs.
        _uiState.onNext(ConfirmationUiState.Loading(localize("general.loading")))

        // subscribeOn moves only the request to the io scheduler; no observeOn is applied, so both
        // callbacks and the state emissions run on whatever thread the result arrives on.
        disposable = confirmationUseCase.getConfirmationInfo(vehicleId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { fetchedConfirmationInfo ->

                    _confirmationInfo = fetchedConfirmationInfo

                    // The recap title takes the package name and then the duration text as format
                    // arguments; the reference line uses the same key and id as the help desk
                    // dialog.
                    uiModel = ConfirmationPageUiModel(
                        screenTile = localize("insertion.confirmation.title"),
                        thankYouTitle = localize("insertion.confirmation.thankYou.title"),
                        recapTitle = localize("insertion.confirmation.recap.title.android")
                            .format(fetchedConfirmationInfo.packageName, fetchedConfirmationInfo.durationText),
                        recapDescription = localize("insertion.confirmation.recap.description"),
                        contactTitle = localize("insertion.confirmation.contact.title"),
                        contactButton = localize("insertion.confirmation.contact.buttonTitle"),
                        referenceVehicleId = localize("insertion.confirmation.contact.reference.android")
                            .format(vehicleId),
                        feedbackTitle = localize("insertion.confirmation.feedback.title"),
                        feedbackDescription = localize("insertion.confirmation.feedback.description"),
                        shareOpinionButton = localize("insertion.confirmation.feedback.buttonTitle"),
                        createAnotherListing = localize("insertion.confirmation.createAnotherListing.buttonTitle"),
                        surveyLink = fetchedConfirmationInfo.surveyLink
                    )

                    _uiState.onNext(ConfirmationUiState.Success(uiModel))
                },
                {
                    // Every failure becomes an Error state. Only ApiError codes -1 and -2 get
                    // specific texts; an ApiError with code 500, or any other exception type,
                    // shows the internal error text.
                    _uiState.onNext(
                        ConfirmationUiState.Error(
                            when (it) {
                                // Negative codes are client-side states: -1 no connection, -2 service unavailable
                                is ApiError -> when (it.httpCode) {
                                    -1 -> localize("hud.statustext.nointernet")
                                    -2 -> localize("hud.statustext.notavailable")
                                    else -> localize("hud.statustext.internalerror")
                                }
                                else -> localize("hud.statustext.internalerror")
                            }
                        )
                    )
                }
            )
    }

    /**
     * Every text in this class goes through this single lookup.
     */
    override fun localize(key: String): String {
        return localizationUseCase.localize(key)
    }

    override fun trackScreenConfirmationPage() {
        // Screen-view events carry the current push token, while the action events below take no
        // arguments.
        tracking.trackScreenConfirmation(notificationUseCase.currentToken)
    }

    override fun trackScreenHelpDesk() {
        tracking.trackScreenConfirmationHelpDesk(notificationUseCase.currentToken)
    }

    override fun trackOpenHelpDesk() {
        tracking.openHelpDesk()
    }

    override fun trackContactHelpDeskPhone() {
        tracking.contactHelpDeskPhone()
    }

    override fun trackContactHelpDeskEmail() {
        tracking.contactHelpDeskEmail()
    }

    override fun trackOpenFeedback() {
        tracking.openFeedback()
    }

    override fun trackCloseConfirmationPage() {
        tracking.closeConfirmation()
    }

    override fun trackCreateAnotherListing() {
        tracking.createAnotherListing()
    }
}
