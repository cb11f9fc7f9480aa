/*
 * Holds everything a rating form screen shows: header texts, the rating bar, comment and contact
 * fields with their info texts, two checkbox groups, CGU acceptance and the publish button label.
 */
package ch.welnezo.feature.rating.ui.models

/**
 * Every field but publishButtonLabel is read-only, so other changes need the generated copy().
 */
data class RatingFormRequestState(
    val navigationTitle: String,
    val sellerText: String,
    val vehicleText: String,
    val ratingBar: RatingFormRatingBar,
    val comment: RatingFormTextField,
    val commentInfo: String,
    val highlightCheckboxes: RatingFormGroupCheckbox,
    val interactionCheckboxes: RatingFormGroupCheckbox,
    val email: RatingFormTextField,
    val emailInfo: String,
    val firstname: RatingFormTextField,
    val lastname: RatingFormTextField,
    val nameInfo: String,
    val isCGUAccepted: RatingFormCheckbox,
    var publishButtonLabel: String
)
