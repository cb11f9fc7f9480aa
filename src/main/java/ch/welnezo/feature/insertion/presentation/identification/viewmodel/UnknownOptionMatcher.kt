/*
 * A predicate that accepts a flattened vehicle spec entry only when its specName exactly equals
 * the option string passed in.
 */
package ch.welnezo.feature.insertion.presentation.identification.viewmodel

import ch.welnezo.feature.insertion.domain.common.model.vehicle.VeIdFlattenModel

internal class UnknownOptionMatcher(private val passedOption: String) : (VeIdFlattenModel) -> Boolean {
    override fun invoke(model: VeIdFlattenModel): Boolean = model.specName == passedOption
}
