/*
 * Sends one tracking event per review sort, passing two fixed strings and the chosen sort value to
 * the injected service.
 */
package ch.welnezo.feature.reviews

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import javax.inject.Inject

class DealerReviewsTracking @Inject constructor(private val gtmService: IGtmService) {
    fun sortReviews(sort: String) = gtmService.pushEvent("app_Interaction_PI-DealerReview", "Sort_Reviews", sort)
}
