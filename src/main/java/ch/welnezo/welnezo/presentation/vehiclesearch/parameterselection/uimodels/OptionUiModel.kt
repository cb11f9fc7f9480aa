/*
 * One selectable value of a search parameter, as shown in the selection list.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels

import ch.welnezo.welnezo.presentation.vehiclesearch.uimodels.ParameterType

data class OptionUiModel(
    val parameterName: String,
    val value: String,
    val parameterType: ParameterType,
    val label: String,
    val isSelected: Boolean,
    val parent: String? = null,
    val additionalInfo: AdditionalInfo? = null
) {
    /**
     * Set when the value equals the parent group id, for example value "x" with parent "x". It is
     * false whenever parent is null.
     */
    val isParent = value == parent
}
