/*
 * Lists a search's make/model slots, with an optional add-button label.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels

data class SearchMakeModelUiModel(
    val addMakeModelButton: String?,
    val makeModels: List<MakeModelUiModel>
)
