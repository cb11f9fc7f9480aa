/*
 * Holds an emoji id and type; selected is mutable, starts false, and counts in equality.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class FeedbackEmoji(
    val id: Int,
    val type: FeedbackEmojiType,
    var selected: Boolean = false
)
