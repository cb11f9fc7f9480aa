/*
 * Declares tracking events for three rating prompts: joy, review and feedback. Each prompt has a
 * view, a yes and a no event, and every event is tagged with a placement string.
 */
package ch.welnezo.feature.serp.presentation.tracking.apprating

interface AppRatingTrackingService {
    fun appRatingViewJoyQuery(placement: String)
    fun appRatingJoyQueryYes(placement: String)
    fun appRatingJoyQueryNo(placement: String)
    fun appRatingViewReviewQuery(placement: String)
    fun appRatingReviewQueryYes(placement: String)
    fun appRatingReviewQueryNo(placement: String)
    fun appRatingViewFeedbackQuery(placement: String)
    fun appRatingFeedbackQueryYes(placement: String)
    fun appRatingFeedbackQueryNo(placement: String)
}
