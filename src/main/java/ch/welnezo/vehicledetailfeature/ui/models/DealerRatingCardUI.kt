/*
 * Holds the display values for one dealer rating card: reviewer, rating id, average score, date
 * text and comment.
 */
package ch.welnezo.vehicledetailfeature.ui.models

data class DealerRatingCardUI(
    val reviewerName: String,
    val ratingId: Long,
    val averageRating: Float,
    val date: String,
    val comment: String
)
