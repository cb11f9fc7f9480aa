/*
 * Holds one rating record: rater names, numeric id, float score, creation date and comment.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.util.Date

data class DealerRatingItem(
    val raterFirstName: String,
    val raterLastName: String,
    val ratingId: Long,
    val rating: Float,
    val createdDate: Date,
    val comment: String
)
