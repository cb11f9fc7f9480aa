/*
 * Rating input state: label, a value that defaults to null, and optional error text.
 */
package ch.welnezo.feature.rating.ui.models

data class RatingFormRatingBar(
    val label: String,
    val value: Int? = null,
    val error: String?,
)
