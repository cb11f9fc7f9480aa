/*
 * Display state of one search parameter; when visible is false, the holder collapses its view.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.uimodels

data class ParameterUiModel(
    val parameterName: String,
    val isRequired: Boolean,
    val title: String,
    val hint: String,
    val value: String?,
    val visible: Boolean
)
