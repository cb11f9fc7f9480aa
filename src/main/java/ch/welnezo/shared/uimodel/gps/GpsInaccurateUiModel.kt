/*
 * Holds the title, message, cancel label and retry label for inaccurate GPS.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsInaccurateUiModel(
    val title: String,
    val message: String,
    val cancelButtonLabel: String,
    val retryButtonLabel: String
)
