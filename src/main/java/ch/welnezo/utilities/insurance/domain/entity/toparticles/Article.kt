/*
 * Holds one article teaser: its image, title, text, target link and tracking label.
 */
package ch.welnezo.utilities.insurance.domain.entity.toparticles

data class Article(
    val image: String,
    val title: String,
    val text: String,
    val href: String,
    val gtmLabel: String
)
