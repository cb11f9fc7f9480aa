/*
 * Combines a vehicle make's id, name and popularity flag, which VehicleMake requires, with whether
 * this make is selected.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

import ch.welnezo.feature.insertion.domain.identification.model.VehicleMake

data class PriceEstVehicleMakeUiModel(
    override val makeId: String,
    override val makeName: String,
    override val isPopular: Boolean,
    val isSelected: Boolean,
) : VehicleMake
