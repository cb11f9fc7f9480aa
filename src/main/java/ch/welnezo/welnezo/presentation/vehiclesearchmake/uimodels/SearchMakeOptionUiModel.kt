/*
 * Holds one selectable make option; toString returns only the label, so any string rendering shows
 * just the label.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels

data class SearchMakeOptionUiModel(
    val parameterName: String,
    val value: String,
    val label: String,
    val isSelected: Boolean
) {
    override fun toString(): String {
        return label
    }
}
