/*
 * Holds one form text field's label, current text and error; text and error may be null.
 */
package ch.welnezo.feature.rating.ui.models

data class RatingFormTextField(
    val label: String,
    val text: String?,
    val error: String?
)
