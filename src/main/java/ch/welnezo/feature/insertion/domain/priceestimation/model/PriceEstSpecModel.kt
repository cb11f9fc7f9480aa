/*
 * Sealed hierarchy for price-estimation spec data, with two cases: a named spec step carrying
 * label, option lists and passed specs, or a bare list of vehicle options.
 */
package ch.welnezo.feature.insertion.domain.priceestimation.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

sealed class PriceEstSpecModel {
    data class SpecOptionModel(
        val specName: String,
        val specLabel: String,
        val unknownOption: UnknownOptionItem,
        val specifyOptions: List<VeIdFlattenModel>,
        val lastFlattenList: List<VeIdFlattenModel>,
        val passedSpec: List<String>
    ) : PriceEstSpecModel()

    data class VehicleOptionModel(
        val options: List<VeIdFlattenModel>
    ) : PriceEstSpecModel()

    /**
     * Nested but not a subclass, so it is never a case of the sealed type; it only holds the spec
     * option strings.
     */
    data class UnknownOptionItem(
        val lastSpecOptions: List<String>
    )
}
