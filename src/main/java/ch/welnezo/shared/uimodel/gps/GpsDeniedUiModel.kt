/*
 * Holds the title, message, cancel label and open-settings label for denied GPS.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsDeniedUiModel(
    val title: String,
    val message: String,
    val cancelButtonLabel: String,
    val openSettingButtonLabel: String
)
