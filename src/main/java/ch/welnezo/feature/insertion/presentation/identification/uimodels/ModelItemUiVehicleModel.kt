/*
 * Adds a selection flag to VehicleModel's name and string id, and data-class equality also
 * compares that flag.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel

data class ModelItemUiVehicleModel(
        override val modelName: String,
        override val modelId: String,
        val isSelected: Boolean
): VehicleModel
