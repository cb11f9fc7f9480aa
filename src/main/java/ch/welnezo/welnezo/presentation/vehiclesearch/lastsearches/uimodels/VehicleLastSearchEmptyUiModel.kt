/*
 * Carries a title and a message as plain strings for the empty last-searches state.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels

data class VehicleLastSearchEmptyUiModel(
    val title: String,
    val message: String
)
