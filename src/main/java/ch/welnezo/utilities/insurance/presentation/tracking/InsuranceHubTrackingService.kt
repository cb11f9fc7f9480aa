/*
 * Insurance hub tracking hooks; only trackOpenArticle takes an argument.
 */
package ch.welnezo.utilities.insurance.presentation.tracking

interface InsuranceHubTrackingService {
    fun trackOpenInsurance()
    fun trackOpenAllArticles()
    fun trackOpenArticle(article: String)
    fun trackOpenVideo()
}
