/*
 * Sealed result of getVeIdSpecOptions with exactly two cases, SpecOptionModel and
 * VehicleOptionsModel, so a when over it needs only those two branches; UnknownOptionItem is
 * nested here but is not a subtype.
 */
package ch.welnezo.feature.insertion.domain.identification.model

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

sealed class VeIdSpecModel {
    data class SpecOptionModel(
        val specName: String,
        val specLabel: String,
        val unknownOption: UnknownOptionItem,
        val specifyOptions: List<VeIdFlattenModel>,
        val lastFlattenList: List<VeIdFlattenModel>,
        val passedSpec: List<String>,
    ) : VeIdSpecModel()

    data class VehicleOptionsModel(
        val options: List<VeIdFlattenModel>,
    ) : VeIdSpecModel()

    data class UnknownOptionItem(val lastSpecOptions: List<String>)
}
