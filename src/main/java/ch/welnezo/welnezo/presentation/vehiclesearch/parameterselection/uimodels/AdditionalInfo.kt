/*
 * Localized info texts that can be attached to an option.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.uimodels

data class AdditionalInfo(
    val infoText: String,
    val infoButton: String,
    val extraInfo: ExtraInfo? = null
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy.
     */
    var isShowing: Boolean = false
}
