/*
 * Each method writes a debug line to Timber and then pushes a GTM event under one shared category
 * with its own action name. The methods are expression bodies: `Timber.d` returns Unit, and `also`
 * runs the push right after the log. So the log line always comes before the event.
 */
package ch.welnezo.utilities.insurance.presentation.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import timber.log.Timber

class InsuranceHubTrackingServiceImpl(private val gtmService: IGtmService) : InsuranceHubTrackingService {

    override fun trackOpenInsurance() = Timber.d("Track open insurance").also {
        gtmService.pushEvent(INSURANCE_CATEGORY, TRACKING_OPEN_INSURANCE)
    }

    override fun trackOpenAllArticles() = Timber.d("Track open all articles").also {
        gtmService.pushEvent(INSURANCE_CATEGORY, TRACKING_OPEN_ALL_ARTICLES)
    }

    /**
     * Only this event sends a third value: the article string is passed as the label and also
     * appears in the log.
     */
    override fun trackOpenArticle(article: String) = Timber.d("Track open article $article").also {
            gtmService.pushEvent(
                INSURANCE_CATEGORY,
                TRACKING_OPEN_ARTICLE,
                article
            )
        }

    override fun trackOpenVideo() = Timber.d("Track open video").also {
        gtmService.pushEvent(INSURANCE_CATEGORY, TRACKING_OPEN_VIDEO)
    }

    /**
     * These strings are the exact category and action names pushed to GTM. Renaming one changes
     * the reported event.
     */
    companion object {
        const val INSURANCE_CATEGORY = "app_Interaction_PI-Insurance"
        const val TRACKING_OPEN_INSURANCE = "Open_Insurance"
        const val TRACKING_OPEN_ALL_ARTICLES = "Link_To_All_Articles"
        const val TRACKING_OPEN_ARTICLE = "Open_Article"
        const val TRACKING_OPEN_VIDEO = "Open_Video_Insurance"
    }
}
