/*
 * Lets the adapter fill any option row with its model without knowing the row's concrete type.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel

interface BaseChoiceViewHolder {
    fun bind(uiModel: OptionUiModel)
}
