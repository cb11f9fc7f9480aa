/*
 * Label and value string pair for one vehicle type choice.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

data class VehicleTypeUiModel(
    val label: String,
    val value: String
)
