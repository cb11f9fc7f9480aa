/*
 * Defines three kinds of option row in a sealed hierarchy, so a `when` over a row can cover every
 * kind without an else branch; specify and unknown rows carry the spec name, flatten list and
 * passed specs, while vehicle rows carry only a key, title and built range.
 */
package ch.welnezo.feature.insertion.presentation.identification.uimodels

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

sealed class VeIdSpecOptionItemUiModel {

    /**
     * Declared on the base so a row's id can be read without checking its kind.
     */
    abstract val id: Int

    data class SpecifyOptionItem(
        override val id: Int,
        val specName: String,
        val optionValue: String,
        val optionValueText: String,
        val lastFlattenList: List<VeIdFlattenModel>,
        val passedSpecs: List<String>,
    ) : VeIdSpecOptionItemUiModel()

    data class UnknownOptionItem(
        override val id: Int,
        val label: String,
        val specName: String,
        val lastFlattenList: List<VeIdFlattenModel>,
        val passedSpecs: List<String>,
    ) : VeIdSpecOptionItemUiModel()

    data class VehicleOptionItem(
        override val id: Int,
        val key: String,
        val title: String,
        val builtRange: String,
    ) : VeIdSpecOptionItemUiModel()

}
