/*
 * Predicate matching a flattened vehicle entry whose spec name equals the passed option exactly,
 * using case-sensitive string equality.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.viewmodel

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

internal class UnknownOptionSpecMatcher(
    private val passedOption: String
) : (VeIdFlattenModel) -> Boolean {
    override fun invoke(model: VeIdFlattenModel): Boolean =
        model.specName == passedOption
}
