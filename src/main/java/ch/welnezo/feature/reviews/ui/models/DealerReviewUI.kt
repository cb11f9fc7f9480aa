/*
 * One review row, another DealerReviewItem; the four var fields can be changed in place, and since
 * they are in the constructor, equals and hashCode include them.
 */
package ch.welnezo.feature.reviews.ui.models

data class DealerReviewUI(
    val id: Long,
    val rating: Long = 0,
    val raterFirstName: String? = null,
    val raterLastName: String? = null,
    val comment: String? = null,
    val reviewerInteraction: String,
    val createdDate: String,
    val replyTitle: String,
    val replyOfDealer: String? = null,
    var isSelected: Boolean = false,
    var labelReviewerNoName: String,
    var isReviewEdited: Boolean = false,
    var labelEdited: String,
) : DealerReviewItem()
