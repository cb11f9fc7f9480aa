/*
 * Holds one selectable model row, with its parameter, value, label, selection state and parent or
 * child flags.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.uimodels

data class SearchModelOptionUiModel(
    val parameterName : String,
    val value: String,
    val label: String,
    val isSelected: Boolean,
    val isChild : Boolean = false,
    val isParent : Boolean = false
) {
    /**
     * Printing the object gives only its label.
     */
    override fun toString(): String {
        return label
    }
}
