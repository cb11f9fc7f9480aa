/*
 * A dialog's visibility flag, title, message and cancel-button text.
 */
package ch.welnezo.feature.rating.ui.models

internal data class RatingFormDialogInfo(
    val isVisible: Boolean,
    val title: String,
    val message: String,
    val cancelText: String,
)
