/*
 * Lists the make/model slots together with an optional text for the add button.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.uimodels

data class SearchMakeModelUiModel(
    val addMakeModelButton: String?,
    val makeModels: List<MakeModelUiModel>
)
