/*
 * Holds a GPS rationale message with its cancel and allow labels.
 */
package ch.welnezo.shared.uimodel.gps

data class GpsRationaleUiModel(
    val message: String,
    val cancelButtonLabel: String,
    val allowButtonLabel: String
)
