/*
 * Pairs a display label with a link string; both non-null.
 */
package ch.welnezo.feature.rating.ui.models

internal data class RatingFormCommentLink(
    val label: String,
    val link: String,
)
