/*
 * Holds one ContactSuccessState whose feedback status is fixed at construction and is changed only
 * by onAnswer, which sets it to NONE. Text getters read the translator or the survey config on
 * each access. question and onQuestionShown look at the current status, so they change once an
 * answer resets it. Tracking and the survey and rating stores are written only from onAnswer,
 * onQuestionShown and onInsuranceClicked.
 */
package ch.welnezo.feature.contactform.ui.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.welnezo.feature.contactform.ContactFormTracking
import ch.welnezo.feature.contactform.ui.ContactFormTranslator
import ch.welnezo.feature.contactform.ui.models.ContactSuccessState
import ch.welnezo.shared.services.AppRatingService
import ch.welnezo.shared.services.FeedbackSurveyConfig
import javax.inject.Inject

/** After the message is sent: the success texts, the insurance offer and one question, the survey or the app rating. */
class ContactSuccessViewModel @Inject constructor(
    private val tracking: ContactFormTracking,
    private val translator: ContactFormTranslator,
    private val feedbackSurveyConfig: FeedbackSurveyConfig,
    private val appRatingService: AppRatingService
) : ViewModel() {

    enum class UserFeedbackStatus { NONE, SURVEY, APP_RATING }

    /**
     * Chosen once per view model, and the survey wins over the rating: with both available the
     * status is SURVEY, and with neither it is NONE.
     */
    private val _state = MutableLiveData(
        ContactSuccessState(
            when {
                feedbackSurveyConfig.isNeedToShowFeedbackSurveyInSuccess() -> UserFeedbackStatus.SURVEY
                appRatingService.hasAppRating -> UserFeedbackStatus.APP_RATING
                else -> UserFeedbackStatus.NONE
            }
        )
    )
    val state: LiveData<ContactSuccessState> = _state

    /**
     * Getters, not stored values: each read asks the translator again, so the texts follow the
     * current language.
     */
    val successTitle get() = translator.successTitle()
    val insuranceTitle get() = translator.insuranceTitle()
    val insuranceText get() = translator.insuranceText()
    val insuranceButton get() = translator.insuranceButton()
    /**
     * Read anew on each access, also in onAnswer below.
     */
    val surveyUrl get() = feedbackSurveyConfig.getCurrentSurveyUrl()

    /**
     * Only SURVEY uses the survey text; APP_RATING and NONE both show the success message.
     */
    val question get() = if (_state.value?.userFeedbackStatus == UserFeedbackStatus.SURVEY) {
        feedbackSurveyConfig.getFeedbackSurveyMainText()
    } else {
        translator.successMessage()
    }

    /**
     * Only the rating question is tracked when it is shown; the survey is tracked only when it is
     * answered.
     */
    fun onQuestionShown() {
        if (_state.value?.userFeedbackStatus == UserFeedbackStatus.APP_RATING) tracking.appRatingViewJoyQuery()
    }

    /** Records the answer and returns the question it answered; the question is not asked again. */
    fun onAnswer(yes: Boolean): UserFeedbackStatus {
        // A missing state value is treated as NONE.
        val status = _state.value?.userFeedbackStatus ?: UserFeedbackStatus.NONE
        when (status) {
            UserFeedbackStatus.SURVEY -> {
                tracking.surveyAnswered(yes)
                // The URL just answered is stored as the last one before the user is marked as
                // aware.
                feedbackSurveyConfig.setLastSurveyUrl(surveyUrl)
                feedbackSurveyConfig.setUserAwareOfSurveyRequest()
            }
            UserFeedbackStatus.APP_RATING -> {
                if (yes) tracking.appRatingJoyQueryYes() else tracking.appRatingJoyQueryNo()
                // Marked as answered for yes and no alike.
                appRatingService.setAppRatingAnswered(true)
            }
            UserFeedbackStatus.NONE -> Unit
        }
        // Reset to NONE whatever the answer, so observers hide the question, and a second call
        // returns NONE and records nothing.
        _state.value = ContactSuccessState(UserFeedbackStatus.NONE)
        return status
    }

    fun onInsuranceClicked() = tracking.insuranceClicked()
}
