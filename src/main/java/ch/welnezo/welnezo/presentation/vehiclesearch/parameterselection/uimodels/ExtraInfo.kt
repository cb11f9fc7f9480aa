/*
 * Link text and target URL shown next to an option's info text.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels

data class ExtraInfo(
    val extraInfoUrl: String,
    val extraInfoText: String
)
