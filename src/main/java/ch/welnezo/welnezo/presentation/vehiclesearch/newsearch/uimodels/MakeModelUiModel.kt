/*
 * Holds one search slot: make, model and typename parameters, plus optional header and
 * remove-button labels.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels

data class MakeModelUiModel(
    val header: String?,
    val removeButton: String?,
    val make: ParameterUiModel,
    val model: ParameterUiModel,
    val typename: ParameterUiModel
)
