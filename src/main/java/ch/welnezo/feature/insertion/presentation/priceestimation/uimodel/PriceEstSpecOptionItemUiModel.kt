/*
 * Models the rows of a price-estimation spec choice list as a sealed hierarchy, so an exhaustive
 * `when` must handle all three item kinds. Every row exposes an id and a selection flag through
 * the base class.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

sealed class PriceEstSpecOptionItemUiModel {
    abstract val id: Int
    abstract val isSelected: Boolean
    /**
     * Starts unselected unless isSelected is passed, and carries vehicle details with
     * providerVehicleId instead of spec lists.
     */
    data class VehicleOptionItem(
        override val id: Int,
        override val isSelected: Boolean = false,
        val key: String,
        val title: String,
        val builtRange: String,
        val providerVehicleId: Int
    ) : PriceEstSpecOptionItemUiModel()

    /**
     * Like UnknownOptionItem, it carries the flatten list and the passed spec names alongside its
     * own spec name.
     */
    data class SpecifyOptionItem(
        override val id: Int,
        override val isSelected: Boolean = false,
        val specName: String,
        val optionValue: String,
        val optionValueText: String,
        val lastFlattenList: List<VeIdFlattenModel>,
        val passedSpecs: List<String>
    ) : PriceEstSpecOptionItemUiModel()


    data class UnknownOptionItem(
        override val id: Int,
        override val isSelected: Boolean = false,
        val label: String,
        val specName: String,
        val lastFlattenList: List<VeIdFlattenModel>,
        val passedSpecs: List<String>
    ) : PriceEstSpecOptionItemUiModel()
}
