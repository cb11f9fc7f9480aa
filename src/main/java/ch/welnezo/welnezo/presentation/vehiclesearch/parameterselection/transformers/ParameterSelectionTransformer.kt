/*
 * Turns one master-data Option into an OptionUiModel, together with whether that option is
 * currently selected.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.transformers

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import ch.welnezo.core.masterdata.entities.Option

interface ParameterSelectionTransformer {
    fun transformOption(option: Option, isSelected: Boolean): OptionUiModel
}
