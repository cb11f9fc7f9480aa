/*
 * Sends app rating dialog events to the injected GTM service. Each of the nine public methods
 * writes a debug line through Timber, then pushes one event under the shared event name
 * "app_Interaction_PI-Static", with its own Action constant and a data map built from the
 * placement. The methods fall into three stages (joy, review and feedback), and each stage has a
 * view, a yes and a no event. The class keeps no state besides gtmService, so the calls are
 * independent and need no particular order.
 */
package ch.welnezo.feature.serp.presentation.tracking.apprating

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.feature.serp.presentation.tracking.TrackingDataBuilder
import ch.welnezo.feature.serp.presentation.tracking.constants.Action
import timber.log.Timber
import javax.inject.Inject

class AppRatingTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService
) : AppRatingTrackingService {

    /**
     * The placement is passed through as given, with no check. An empty string is still sent as
     * the "appRatingPlacement" value, so callers must supply a meaningful one.
     */
    override fun appRatingViewJoyQuery(placement: String) {
        Timber.d("App Rating Tracking - View Like App Message - placement: $placement")
        // Every method uses the same event name literal and differs only in the Action value.
        // Changing the literal in one method alone would file that event under a different name
        // from the other eight.
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_VIEW_JOYQUERY,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingJoyQueryYes(placement: String) {
        Timber.d("App Rating Tracking - Answer Yes on Like App Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_ANSWER_JOYQUERY_YES,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingJoyQueryNo(placement: String) {
        Timber.d("App Rating Tracking - Answer No on Like App Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_ANSWER_JOYQUERY_NO,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingViewReviewQuery(placement: String) {
        Timber.d("App Rating Tracking - View Review Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_VIEW_REVIEWQUERY,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingReviewQueryYes(placement: String) {
        Timber.d("App Rating Tracking - Answer Yes on Review Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_ANSWER_REVIEWQUERY_YES,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingReviewQueryNo(placement: String) {
        Timber.d("App Rating Tracking - Answer No on Review Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_ANSWER_REVIEWQUERY_NO,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingViewFeedbackQuery(placement: String) {
        Timber.d("App Rating Tracking - View Feedback Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_VIEW_FEEDBACKQUERY,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingFeedbackQueryYes(placement: String) {
        Timber.d("App Rating Tracking - Answer Yes on Feedback Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_ANSWER_FEEDBACKQUERY_YES,
            getTrackingDataByPlacement(placement)
        )
    }

    override fun appRatingFeedbackQueryNo(placement: String) {
        Timber.d("App Rating Tracking - Answer No on Feedback Message - placement: $placement")
        gtmService.pushEvent(
            "app_Interaction_PI-Static",
            Action.APP_RATING_ANSWER_FEEDBACKQUERY_NO,
            getTrackingDataByPlacement(placement)
        )
    }

    /**
     * Builds a new single-entry map on each call, e.g. placement "serp" gives
     * {"appRatingPlacement" to "serp"}. The key is shared by all nine events, so renaming it
     * changes the data attached to every one of them.
     */
    private fun getTrackingDataByPlacement(placement: String): Map<String, Any> {
        return TrackingDataBuilder()
            .add("appRatingPlacement", placement)
            .build()
    }
}
