/*
 * Decides whether to show a feedback survey prompt in three places by combining remote config
 * flags from FirebaseConfig with values kept in the PREFERENCES_SETTING preferences store. The
 * survey URL and every label are picked for the current language from remote config keys ending in
 * de, fr or it. Each show check needs a non-blank URL for that language. Once the user is marked
 * aware, the prompt is hidden unless the stored last-opened URL differs from the current one.
 * Callers record app opens, awareness and the opened URL through the setters, and
 * resetFeedbackSurveyData returns all three to their starting values.
 */
package ch.welnezo.shared.services

import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.shared.firebase.FirebaseConfig
import javax.inject.Inject

class FeedbackSurveyConfigImpl @Inject constructor(
    private val sharedPreferencesManager: PreferencesManager,
    private val firebaseConfig: FirebaseConfig,
    private val localizationUseCase: LocalizationUseCase
) : FeedbackSurveyConfig {

    companion object {
        private const val PREFERENCES_SETTING = "PREFERENCES_SETTING"
        private const val KEY_TIMES_OPEN_APP = "KEY_TIMES_OPEN_APP"
        private const val KEY_USER_WAS_AWARE_OF_SURVEY = "KEY_USER_WAS_AWARE_OF_SURVEY"
        private const val KEY_LAST_OPEN_SURVEY_URL = "KEY_LAST_OPEN_SURVEY_URL"
    }

    override fun isFeedbackSurveyEnabled(): Boolean =
        firebaseConfig.getBoolean("feedback_survey_enabled")

    override fun isFeedbackSurveyEnabledDetail(): Boolean =
        firebaseConfig.getBoolean("feedback_survey_enabled_detail")

    override fun isFeedbackSurveyEnabledSuccess(): Boolean =
        firebaseConfig.getBoolean("feedback_survey_enabled_success")

    /**
     * The search results prompt also needs at least two recorded app opens: a count of 1 fails the
     * check and 2 passes. In all three checks, a user already marked aware sees the prompt again
     * as soon as remote config serves a URL other than the one last stored.
     */
    override fun isNeedToShowFeedbackSurveyInSERP() = isFeedbackSurveyEnabled()
        && getTimesAppOpen() > 1
        && isSurveySupportCurrentLanguage()
        && (!isUserAwareOfSurveyRequest() || isSurveyUrlChanged())

    override fun isNeedToShowFeedbackSurveyInDetail() = isFeedbackSurveyEnabledDetail()
        && isSurveySupportCurrentLanguage()
        && (!isUserAwareOfSurveyRequest() || isSurveyUrlChanged())

    override fun isNeedToShowFeedbackSurveyInSuccess() = isFeedbackSurveyEnabledSuccess()
        && isSurveySupportCurrentLanguage()
        && (!isUserAwareOfSurveyRequest() || isSurveyUrlChanged())

    /**
     * The when has no else branch and is used as an expression, so it must cover every Language
     * value; adding a language does not compile until each of these four getters handles it.
     */
    override fun getCurrentSurveyUrl(): String {
        return when (localizationUseCase.getCurrentLanguage()) {
            Language.German -> firebaseConfig.getString("feedback_survey_url_de")
            Language.French -> firebaseConfig.getString("feedback_survey_url_fr")
            Language.Italian -> firebaseConfig.getString("feedback_survey_url_it")
        }
    }

    override fun getFeedbackSurveyMainText(): String {
        return when (localizationUseCase.getCurrentLanguage()) {
            Language.German -> firebaseConfig.getString("feedback_survey_main_text_de")
            Language.French -> firebaseConfig.getString("feedback_survey_main_text_fr")
            Language.Italian -> firebaseConfig.getString("feedback_survey_main_text_it")
        }
    }

    override fun getFeedbackSurveyButtonNoLabel(): String {
        return when (localizationUseCase.getCurrentLanguage()) {
            Language.German -> firebaseConfig.getString("feedback_survey_button_no_de")
            Language.French -> firebaseConfig.getString("feedback_survey_button_no_fr")
            Language.Italian -> firebaseConfig.getString("feedback_survey_button_no_it")
        }
    }

    override fun getFeedbackSurveyButtonYesLabel(): String {
        return when (localizationUseCase.getCurrentLanguage()) {
            Language.German -> firebaseConfig.getString("feedback_survey_button_yes_de")
            Language.French -> firebaseConfig.getString("feedback_survey_button_yes_fr")
            Language.Italian -> firebaseConfig.getString("feedback_survey_button_yes_it")
        }
    }

    private fun getTimesAppOpen() =
        sharedPreferencesManager.getInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, 0)

    private fun isUserAwareOfSurveyRequest() =
        sharedPreferencesManager.getBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, false)

    /**
     * After resetFeedbackSurveyData the stored URL is empty, so it differs from any URL that
     * passed isSurveySupportCurrentLanguage.
     */
    private fun isSurveyUrlChanged() =
        sharedPreferencesManager.getString(PREFERENCES_SETTING, KEY_LAST_OPEN_SURVEY_URL) != getCurrentSurveyUrl()

    /**
     * A blank URL for the current language in remote config turns off all three prompts for that
     * language.
     */
    private fun isSurveySupportCurrentLanguage() = getCurrentSurveyUrl().isNotBlank()

    override fun setLastSurveyUrl(lastOpenSurveyUrl: String) {
        sharedPreferencesManager.putString(PREFERENCES_SETTING, KEY_LAST_OPEN_SURVEY_URL, lastOpenSurveyUrl)
    }

    override fun setUserAwareOfSurveyRequest() {
        sharedPreferencesManager.putBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, true)
    }

    override fun increaseTimesOpenApp() {
        // Reads the stored count, which defaults to 0, and writes it back plus one, so the first
        // call stores 1.
        sharedPreferencesManager.putInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, getTimesAppOpen() + 1)
    }

    /**
     * After this the search results prompt again needs two more increaseTimesOpenApp calls before
     * it can show.
     */
    override fun resetFeedbackSurveyData() {
        setLastSurveyUrl("")
        sharedPreferencesManager.putBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, false)
        sharedPreferencesManager.putInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, 0)
    }
}
