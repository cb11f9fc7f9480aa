/*
 * Immutable header row for the review list, one DealerReviewItem variant; the map may be null.
 */
package ch.welnezo.feature.reviews.ui.models

data class DealerReviewHeaderUI(
    val ratingCountText: String,
    val averageRating: Float,
    val permilleOfRatings: Map<Int, Int>?,
) : DealerReviewItem()
