/*
 * Holds the title, message and button labels for a GPS activation prompt.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsActivationUiModel(
    val title: String,
    val message: String,
    val cancelButtonLabel: String,
    val activeButtonLabel: String
)
