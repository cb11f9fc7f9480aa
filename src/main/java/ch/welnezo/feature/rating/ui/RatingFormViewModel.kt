/*
 * Holds the state of a dealer rating form and turns user input into a new immutable form state,
 * pushed to the UI through LiveData. Every field setter hands a transformer call to
 * updateRatingFormRequestState. That method replaces currentState and posts it only when the
 * result differs. getDealerRatingInvitation must run first, because it stores the invitation and
 * vehicle id that submission later copies into the review. submitRatingFormRequest validates
 * currentState, maps it into a DealerReview and sends it through the repository. It reports
 * Requesting, Success or an error status through ratingFormRequestFormStatus.
 */
package ch.welnezo.feature.rating.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview
import ch.welnezo.core.android.notification.NotificationUseCase
import ch.welnezo.feature.rating.RatingFormTracking
import ch.welnezo.feature.rating.data.RatingFormRepository
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.models.RatingSellerInfo
import ch.welnezo.feature.rating.ui.transformers.ErrorType
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer
import ch.welnezo.shared.firebase.FirebaseConfig
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RatingFormViewModel @Inject constructor(
    private val ratingFormRepository: RatingFormRepository,
    private val transformer: RatingFormTransformer,
    private val validator: RatingFormValidator,
    private val tracking: RatingFormTracking,
    private val translator: RatingFormTranslator,
    private val firebaseConfig: FirebaseConfig,
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {
    /**
     * Set once by the init coroutine and afterwards only inside updateRatingFormRequestState.
     * Setters, submission and getDealerReview read it, so any of them called before the init
     * coroutine has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var currentState: RatingFormRequestState

    /**
     * Stays null until getDealerRatingInvitation runs, or if the repository has no invitation; the
     * review then carries a null guid.
     */
    private var dealerRatingInvitation: DealerRatingInvitation? = null

    private val _sellerInfo = MutableLiveData<RatingSellerInfo>()
    val sellerInfo: LiveData<RatingSellerInfo>
        get() = _sellerInfo

    private val _ratingFormRequestState = MutableLiveData<RatingFormRequestState>()
    val ratingFormRequestState: LiveData<RatingFormRequestState>
        get() = _ratingFormRequestState

    private val _ratingFormRequestFormStatus = MutableLiveData<RatingFormRequestFormStatus>()
    val ratingFormRequestFormStatus: LiveData<RatingFormRequestFormStatus>
        get() = _ratingFormRequestFormStatus

    private val _openLink = MutableLiveData<String>()
    val openLink: LiveData<String>
        get() = _openLink

    private val _onToastMessage = MutableLiveData<String>()
    val onToastMessage: LiveData<String>
        get() = _onToastMessage

    private val _displayHighlightQuestions = MutableLiveData<Boolean>()
    val displayHighlightQuestions: LiveData<Boolean>
        get() = _displayHighlightQuestions

    /**
     * Stays 0 until getDealerRatingInvitation stores the id that is sent with the review.
     */
    private var vehicleId = 0

    private var submitRatingFormJob: Job? = null

    /**
     * Makes trackAddPhotos fire at most once per ViewModel instance, however often the button is
     * pressed.
     */
    private var hasAddPhotosButtonBeenClicked = false

    init {
        // Runs on the IO dispatcher, so the result is published with postValue instead of setting
        // the LiveData value directly.
        viewModelScope.launch(Dispatchers.IO) {
            currentState = transformer.transformInitState(null, null)
            _ratingFormRequestState.postValue(currentState)
        }
    }

    /**
     * Joins the non-null address parts with their separators, so address "Main St 1", zip "8000",
     * city "Bern" gives "Main St 1, 8000 Bern". With city null it gives "Main St 1, 8000 " with a
     * trailing space. Missing name and type become empty strings. It assigns LiveData.value
     * directly, so it must be called on the main thread.
     */
    fun getDealerRatingInvitation(vehicleId: Int): DealerRatingInvitation? {
        this.vehicleId = vehicleId
        dealerRatingInvitation = ratingFormRepository.getDealerRating(vehicleId)
        val sb = StringBuilder()
        if (dealerRatingInvitation?.dealerAddress != null) {
            sb.append(dealerRatingInvitation?.dealerAddress)
            sb.append(", ")
        }
        if (dealerRatingInvitation?.dealerZip != null) {
            sb.append(dealerRatingInvitation?.dealerZip)
            sb.append(" ")
        }
        if (dealerRatingInvitation?.dealerCity != null) {
            sb.append(dealerRatingInvitation?.dealerCity)
        }
        _sellerInfo.value = RatingSellerInfo(
            dealerRatingInvitation?.dealerName ?: "", sb.toString(),
            dealerRatingInvitation?.typeNameFull ?: ""
        )
        return dealerRatingInvitation
    }

    fun setComment(message: String?) {
        // The comment is valid only when both validator checks pass. The length check is tested
        // first, so EXCEEDING_CHARACTERS wins over EMPTY_COMMENT when both checks fail.
        updateRatingFormRequestState {
            transformer.updateComment(
                it, message, validator.isCommentNotExceeding(message) &&
                    validator.isCommentNotEmpty(message),
                when {
                    !validator.isCommentNotExceeding(message) -> {
                        ErrorType.EXCEEDING_CHARACTERS
                    }
                    !validator.isCommentNotEmpty(message) -> {
                        ErrorType.EMPTY_COMMENT
                    }
                    else -> {
                        ErrorType.NO_ERROR
                    }
                }
            )
        }
    }

    fun setEmail(email: String?) {
        updateRatingFormRequestState {
            transformer.updateEmailAddress(it, email, validator.isEmailValid(email))
        }
    }

    fun setFirstname(firstname: String?) {
        updateRatingFormRequestState {
            transformer.updateFirstname(it, firstname, validator.isNameValid(firstname))
        }
    }

    fun setLastname(lastname: String?) {
        updateRatingFormRequestState {
            transformer.updateLastname(it, lastname, validator.isNameValid(lastname))
        }
    }

    fun setCGUIsApproved(isChecked: Boolean) {
        // The checkbox state serves as both value and validity, so unchecking the terms marks that
        // field invalid.
        updateRatingFormRequestState {
            transformer.updateIsCGUAccepted(it, isChecked, isChecked)
        }
    }

    fun setRatingBar(value: Int) {
        updateRatingFormRequestState {
            transformer.updateRatingBar(it, value, validator.isRatingBarValid(value))
        }
    }

    fun setInteractionCheckboxesAreApproved(booleans: Array<Pair<Int, Boolean>>) {
        // Only the checked flags go to the validator, and the ids are dropped. The transformer
        // still receives the full id and flag pairs.
        updateRatingFormRequestState {
            transformer.updateInteractionCheckboxesAreApproved(
                it,
                booleans,
                validator.areCheckboxesChecked(booleans.map { it.second }.toTypedArray())
            )
        }
    }

    fun setHighlightCheckboxesAreApproved(booleans: Array<Pair<Int, Boolean>>) {
        // Highlight answers are optional, so they are always passed as valid regardless of which
        // boxes are ticked.
        updateRatingFormRequestState {
            transformer.updateHighlightCheckboxesAreApproved(
                it,
                booleans,
                true
            )
        }
    }

    fun setButtonLabel(isProgress: Boolean) {
        updateRatingFormRequestState { transformer.updateButton(it, isProgress) }
    }

    fun submitRatingFormRequest() {
        // The job is only checked here; while an active job is held, a second submit returns
        // without doing anything.
        if (submitRatingFormJob?.isActive == true) {
            return
        }

        // The review is built on the calling thread from this snapshot of currentState. Only the
        // repository call is moved to the IO scheduler. The returned Disposable is not kept, so
        // the request is not cancelled with the ViewModel.
        if (validator.isFormValid(currentState)) {
            ratingFormRepository.sendDealerRating(getDealerReview())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        // Posted as soon as the subscription starts, before the network call
                        // finishes.
                        _ratingFormRequestFormStatus.postValue(RatingFormRequestFormStatus.Requesting)
                    }

                    override fun onComplete() {
                        _ratingFormRequestFormStatus.postValue(RatingFormRequestFormStatus.Success)
                        // Tracking runs only after the request has completed, not on error.
                        tracking.trackSendReview()
                    }

                    override fun onError(e: Throwable) {
                        _ratingFormRequestFormStatus.postValue(transformer.transformFormDataError())
                    }
                })
        } else {
            // An invalid form reports the same error status as a failed request.
            _ratingFormRequestFormStatus.postValue(transformer.transformFormDataError())
        }
    }

    fun rulesForDealerRatingClicked(link: String) {
        // The view observes this and opens the link; if that fails, it is expected to call
        // openLinkError.
        _openLink.value = link
        tracking.trackRuleLinkClicked()
    }

    fun openLinkError() {
        _onToastMessage.value = translator.errorOpenLink()
    }

    /**
     * A rating of 3.5 hides the highlight questions. A rating of 4.0 shows them only when the
     * remote config flag is true.
     */
    fun ratingBarChanged(rating: Float) {
        _displayHighlightQuestions.value =
            rating >= MINIMUM_RATING_TO_DISPLAY_HIGHLIGHT_QUESTIONS &&
                firebaseConfig.getBoolean("is_rating_form_highlight_questions_visible")
    }

    /**
     * Maps the form state into a DealerReview. A missing rating defaults to 3, and missing texts
     * become empty strings. Interaction checkboxes are looked up by id, and an absent id counts as
     * unchecked.
     */
    private fun getDealerReview(): DealerReview {
        val dealerReview = DealerReview(dealerRatingInvitation?.guid, vehicleId)
        dealerReview.rating.rating = currentState.ratingBar.value ?: DEFAULT_RATING_VALUE
        dealerReview.rating.reviewText = currentState.comment.text ?: ""
        // Interaction checkbox ids: 2 = contact message answered, 3 = car viewed, 4 = vehicle bought
        dealerReview.screening.contactMessageAnswered =
            currentState.interactionCheckboxes.checkboxes
                .firstOrNull { it.id == 2 }
                ?.isChecked
                ?: false
        dealerReview.screening.carViewedOrTestDrive =
            currentState.interactionCheckboxes.checkboxes
                .firstOrNull { it.id == 3 }
                ?.isChecked
                ?: false
        dealerReview.rating.hasBoughtVehicle =
            currentState.interactionCheckboxes.checkboxes
                .firstOrNull { it.id == 4 }
                ?.isChecked
                ?: false
        // The rating's contacted and visited flags copy the screening answers instead of being
        // asked separately.
        dealerReview.rating.hasContactedDealer = dealerReview.screening.contactMessageAnswered
        dealerReview.rating.hasVisitedDealer = dealerReview.screening.carViewedOrTestDrive

        // Repeats the display rule of ratingBarChanged. With no rating the default 3 is below 4,
        // so the highlight fields keep whatever DealerReview sets for them, even if boxes were
        // ticked earlier.
        if ((currentState.ratingBar.value ?: DEFAULT_RATING_VALUE) >= MINIMUM_RATING_TO_DISPLAY_HIGHLIGHT_QUESTIONS &&
            firebaseConfig.getBoolean("is_rating_form_highlight_questions_visible")
        ) {
            // Highlight checkbox ids 5 to 9, in the order of the highlight setters below
            dealerReview.rating.fastResponseDealer =
                currentState.highlightCheckboxes.checkboxes
                    .firstOrNull { it.id == 5 }
                    ?.isChecked
                    ?: false
            dealerReview.rating.friendlyDealer =
                currentState.highlightCheckboxes.checkboxes
                    .firstOrNull { it.id == 6 }
                    ?.isChecked
                    ?: false
            dealerReview.rating.highlyTrustworthyDealer =
                currentState.highlightCheckboxes.checkboxes
                    .firstOrNull { it.id == 7 }
                    ?.isChecked
                    ?: false
            dealerReview.rating.smoothProcessDealer =
                currentState.highlightCheckboxes.checkboxes
                    .firstOrNull { it.id == 8 }
                    ?.isChecked
                    ?: false
            dealerReview.rating.greatServiceDealer =
                currentState.highlightCheckboxes.checkboxes
                    .firstOrNull { it.id == 9 }
                    ?.isChecked
                    ?: false
        }
        dealerReview.rating.raterFirstName = currentState.firstname.text ?: ""
        dealerReview.rating.raterLastName = currentState.lastname.text ?: ""
        dealerReview.rating.email = currentState.email.text ?: ""
        return dealerReview
    }

    /**
     * Synchronized so that two setters running at once cannot both read the same currentState and
     * lose one update. The inequality check relies on the state's equals to skip posting unchanged
     * states.
     */
    @Synchronized
    private fun updateRatingFormRequestState(
        transformBlock: (
            RatingFormRequestState
        ) -> RatingFormRequestState
    ) {
        val newState = transformBlock(currentState)
        if (currentState != newState) {
            currentState = newState
            _ratingFormRequestState.postValue(newState)
        }
    }

    fun onScreenOpened(screenName: String) {
        // Sends the screen name with the current notification token from NotificationUseCase.
        tracking.trackScreen(screenName, notificationUseCase.getCurrentToken())
    }

    fun onAddPhotosClicked() {
        if (!hasAddPhotosButtonBeenClicked) {
            hasAddPhotosButtonBeenClicked = true
            tracking.trackAddPhotos()
        }
    }

    companion object {
        /**
         * One threshold drives both showing the highlight questions and including their answers on
         * submit, so changing it keeps the two in step.
         */
        const val MINIMUM_RATING_TO_DISPLAY_HIGHLIGHT_QUESTIONS = 4
        /**
         * Used wherever the rating bar has no value: in the submitted rating and in the highlight
         * threshold check.
         */
        private const val DEFAULT_RATING_VALUE = 3
    }
}
