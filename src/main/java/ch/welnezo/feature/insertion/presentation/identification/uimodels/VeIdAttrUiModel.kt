/*
 * Models the vehicle identification selectors, each pairing a title, the current choice and the
 * offered options.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import ch.welnezo.feature.insertion.domain.identification.model.VehicleModel

sealed class VeIdAttrUiModel {

    /**
     * lastSelected defaults to defaultValue, so this selector always holds a choice.
     */
    data class VehicleTypeSelectProperty(
        val title: String,
        val defaultValue: VehicleTypeUiModel,
        val lastSelected: VehicleTypeUiModel = defaultValue,
        val options: List<VehicleTypeUiModel>
    ) : VeIdAttrUiModel()

    /**
     * The choice is a String while options are Ints; null means none chosen yet.
     */
    data class FirstRegYearSelectProperty(
        val title: String,
        val lastSelected: String?,
        val options: List<Int>
    ) : VeIdAttrUiModel()

    data class MakeSelectProperty(
        val title: String,
        val lastSelected: VehicleMakeUiModel?,
        val options: List<VehicleMakeUiModel>
    )

    /**
     * The choice is a domain VehicleModel, while the options use the UI item type.
     */
    data class ModelSelectProperty(
        val title: String,
        val lastSelected: VehicleModel?,
        val options: List<ModelItemUiVehicleModel>
    )
}
