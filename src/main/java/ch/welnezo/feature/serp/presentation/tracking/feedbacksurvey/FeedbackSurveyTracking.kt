/*
 * Records a user's answer to the feedback survey. The Inject-constructed implementation pushes one
 * IGtmService event per answer; both events share the first two arguments and differ only in "yes"
 * or "no" as the third.
 */
package ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

interface FeedbackSurveyTracking {
    fun trackAnswerYes()
    fun trackAnswerNo()
}

class FeedbackSurveyTrackingImpl @Inject constructor(private val gtmService: IGtmService) : FeedbackSurveyTracking {
    override fun trackAnswerYes() = gtmService.pushEvent("app_Interaction_PI-Static", "Feedback_Survey", "yes")

    override fun trackAnswerNo() = gtmService.pushEvent("app_Interaction_PI-Static", "Feedback_Survey", "no")
}
