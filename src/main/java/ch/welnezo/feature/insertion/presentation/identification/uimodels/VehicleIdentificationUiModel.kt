/*
 * Holds two display strings as one immutable value, compared by content.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

data class VehicleIdentificationUiModel(
    val title: String,
    val vehicleTypeTitle: String,
)
