/*
 * Pairs a vehicle with the image position to show it at.
 */
package ch.welnezo.feature.traces.view.uimodel

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class VehicleDetailUiModel(val vehicle: Vehicle, val imagePosition: Int)
