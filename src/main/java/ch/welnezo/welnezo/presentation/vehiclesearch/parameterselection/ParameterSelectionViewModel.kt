/*
 * View model contract for choosing search parameter options: it loads them as a Single that emits
 * one list, toggles one option within a list, and then commits the choice.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection

import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels.OptionUiModel
import io.reactivex.Single

interface ParameterSelectionViewModel {
    fun getOptions(): Single<List<OptionUiModel>>
    fun toggleOption(uiModels: List<OptionUiModel>, uiModel: OptionUiModel): List<OptionUiModel>
    fun commitChanges()
}
