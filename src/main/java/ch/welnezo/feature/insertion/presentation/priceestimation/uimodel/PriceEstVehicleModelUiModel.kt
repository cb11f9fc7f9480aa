/*
 * Adds a selection flag to the model name and id that VehicleModel requires.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel

data class PriceEstVehicleModelUiModel(
    override val modelName: String,
    override val modelId: String,
    val isSelected: Boolean,
) : VehicleModel
