/*
 * Bundles a vehicle and an image position with an optional vehicle position and query string, both
 * of which have defaults.
 */
package ch.welnezo.feature.serp.view.uimodel

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class DetailOpeningUiModel(
    val vehicle: Vehicle,
    val imagePosition: Int,
    val vehiclePosition: Int = 0,
    val queryString: String = ""
)
