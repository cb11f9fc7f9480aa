/*
 * Data for one search slot: optional texts plus make, model and typename parameters.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.uimodels

data class MakeModelUiModel(
    val header: String?,
    val removeButton: String?,
    val make: ParameterUiModel,
    val model: ParameterUiModel,
    val typename: ParameterUiModel
)
