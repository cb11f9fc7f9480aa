/*
 * Gating comes per screen: SERP, detail and success each pair an enabled switch with a
 * need-to-show check. The getters supply the survey URL, text and button labels. The remaining
 * members record the last URL, the user's awareness and app opens, or reset that data.
 */
package ch.welnezo.shared.services

/** Feedback survey switches and texts from remote config, per app language. */
interface FeedbackSurveyConfig {
    fun isFeedbackSurveyEnabled(): Boolean
    fun isFeedbackSurveyEnabledDetail(): Boolean
    fun isFeedbackSurveyEnabledSuccess(): Boolean
    fun isNeedToShowFeedbackSurveyInSERP(): Boolean
    fun isNeedToShowFeedbackSurveyInDetail(): Boolean
    fun isNeedToShowFeedbackSurveyInSuccess(): Boolean
    fun getCurrentSurveyUrl(): String
    fun getFeedbackSurveyMainText(): String
    fun getFeedbackSurveyButtonNoLabel(): String
    fun getFeedbackSurveyButtonYesLabel(): String
    fun setLastSurveyUrl(lastOpenSurveyUrl: String)
    fun setUserAwareOfSurveyRequest()
    fun increaseTimesOpenApp()
    fun resetFeedbackSurveyData()
}
