/*
 * Defines how the app reads remote configuration: one call fetches remote values as an RxJava
 * Completable, and typed getters then read single values by key. The companion object gathers the
 * key strings that callers pass to those getters, plus the minimum interval between fetches, so
 * key names live in one place.
 */
package ch.welnezo.shared.firebase

import io.reactivex.Completable
import java.util.concurrent.TimeUnit

interface FirebaseConfig {

    /**
     * Signals only completion or failure; the fetched values themselves are read afterwards
     * through the typed getters below.
     */
    fun fetchFirebaseRemoteConfig(): Completable

    fun getBoolean(key: String): Boolean

    fun getString(key: String): String

    fun getLong(key: String): Long

    /**
     * MINIMUM_FETCH_INTERVAL_IN_SECONDS works out to 4 × 3600 = 14400 seconds; it is a val rather
     * than a const because its value comes from a TimeUnit call.
     */
    companion object {
        // Remote config key names
        const val AB_SPLASH_LOGIN_ENABLED = "splash_login_enabled"
        const val AB_SORT_VARIANT = "sort_variant"
        const val CAPTCHA_FREE_MESSAGE_LIMIT = "captcha_free_message_limit"
        const val IS_HIT_LIMIT_EVENTS_TRACKING_ENABLED = "is_hit_limit_events_tracking_enabled"
        const val IS_VISITED_VEHICLES_API_ENABLED = "is_visited_vehicles_api_enabled"
        const val AB_IS_RATING_FORM_NAME_DISPLAYED = "ab_is_rating_form_name_displayed"
        const val IS_VEHICLE_IDENTIFICATION_ENABLE = "is_vehicle_identification_enabled"
        const val DETAIL_IS_STRUCTURED_QUALILOGO_DATA = "detail_is_structured_qualilogo_data"
        const val DETAIL_QUALITY_SECTION_IS_NEW = "detail_quality_section_is_new"

        const val IS_RATING_FORM_HIGHLIGHT_QUESTIONS_VISIBLE = "is_rating_form_highlight_questions_visible"

        const val DISPLAY_VEHICLE_DETAIL_FEEDBACK_CARD = "display_vehicle_detail_feedback_card"
        const val FEEDBACK_SURVEY_ENABLED = "feedback_survey_enabled"
        const val FEEDBACK_SURVEY_ENABLED_DETAIL = "feedback_survey_enabled_detail"
        const val FEEDBACK_SURVEY_ENABLED_SUCCESS = "feedback_survey_enabled_success"

        /**
         * Survey texts are localized with one set of four keys per language: main text, yes and no
         * button labels, and survey URL. The FR and IT groups below repeat this set, so adding a
         * language means adding the same four keys.
         */
        const val FEEDBACK_SURVEY_MAIN_TEXT_DE = "feedback_survey_main_text_de"
        const val FEEDBACK_SURVEY_BUTTON_YES_DE = "feedback_survey_button_yes_de"
        const val FEEDBACK_SURVEY_BUTTON_NO_DE = "feedback_survey_button_no_de"
        const val FEEDBACK_SURVEY_URL_DE = "feedback_survey_url_de"

        const val FEEDBACK_SURVEY_MAIN_TEXT_FR = "feedback_survey_main_text_fr"
        const val FEEDBACK_SURVEY_BUTTON_YES_FR = "feedback_survey_button_yes_fr"
        const val FEEDBACK_SURVEY_BUTTON_NO_FR = "feedback_survey_button_no_fr"
        const val FEEDBACK_SURVEY_URL_FR = "feedback_survey_url_fr"

        const val FEEDBACK_SURVEY_MAIN_TEXT_IT = "feedback_survey_main_text_it"
        const val FEEDBACK_SURVEY_BUTTON_YES_IT = "feedback_survey_button_yes_it"
        const val FEEDBACK_SURVEY_BUTTON_NO_IT = "feedback_survey_button_no_it"
        const val FEEDBACK_SURVEY_URL_IT = "feedback_survey_url_it"

        // 4 hours in seconds
        val MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(4)
    }
}
