/*
 * Pairs a sort label with its value and flags values prefixed "distance_", once at construction.
 */
package ch.welnezo.feature.serp.view.uimodel

data class SortOptionUiModel(
    val label: String,
    val stringValue: String
) {
    val isDistanceSort = stringValue.startsWith("distance_")
}
