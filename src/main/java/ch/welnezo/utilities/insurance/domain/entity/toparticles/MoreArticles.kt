/*
 * Holds the text and target link that lead to further articles.
 */
package ch.welnezo.utilities.insurance.domain.entity.toparticles

data class MoreArticles(
    val text: String,
    val href: String
)
