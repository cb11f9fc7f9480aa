/*
 * One checkbox's id, label, checked state and optional error text.
 */
package ch.welnezo.feature.rating.ui.models

data class RatingFormCheckbox(
    val id: Int,
    val label: String,
    val isChecked: Boolean,
    val error: String?,
)
