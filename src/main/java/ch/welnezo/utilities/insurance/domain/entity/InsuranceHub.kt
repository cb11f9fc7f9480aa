/*
 * The hub's title, description, advice list, rate comparison, partner and top articles, with small
 * shared types for images and links.
 */
package ch.welnezo.utilities.insurance.domain.entity

import ch.welnezo.utilities.insurance.domain.entity.partner.Partner
import ch.welnezo.utilities.insurance.domain.entity.toparticles.TopArticles

/** Content of the insurance hub, as the API sends it. */
data class InsuranceHub(
    val title: String,
    val description: String,
    val advices: List<Advice>,
    val rateComparison: RateComparison,
    val partner: Partner,
    val topArticles: TopArticles
)

data class Advice(val title: String, val text: String, val icon: Image)

data class Image(val src: String)

data class Link(val text: String, val href: String)

/**
 * A comparison link paired with a video, which is itself given as an image source.
 */
data class RateComparison(val link: Link, val video: Image)
