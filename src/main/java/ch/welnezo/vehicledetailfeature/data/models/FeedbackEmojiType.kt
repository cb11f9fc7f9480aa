/*
 * Defines the three emoji kinds a FeedbackEmoji can carry.
 */
package ch.welnezo.vehicledetailfeature.data.models

enum class FeedbackEmojiType {
    Happy,
    Neutral,
    Sad
}
