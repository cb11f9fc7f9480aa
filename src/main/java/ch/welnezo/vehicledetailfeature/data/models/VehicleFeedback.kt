/*
 * Feedback detail item with title, hint and button texts and a list of FeedbackEmoji entries.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleFeedback(
    val title: String,
    val hint: String,
    val button: String,
    val emojiList: List<FeedbackEmoji>
) : VehicleDetailItem
