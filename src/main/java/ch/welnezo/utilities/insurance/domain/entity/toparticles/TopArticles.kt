/*
 * Groups a titled list of article teasers with one link to more articles.
 */
package ch.welnezo.utilities.insurance.domain.entity.toparticles

data class TopArticles(
    val title: String,
    val items: List<Article>,
    val link: MoreArticles
)
