/*
 * Holds the four text values shown for a new-car prompt.
 */
package ch.welnezo.welnezo.presentation.newcar.uimodels

data class NewCarUiModel(
    val newCarTitle: String,
    val newCarMessage: String,
    val newCarWebButtonTitle: String,
    val newCarWebUrl: String,
)
