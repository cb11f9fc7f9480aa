/*
 * Holds the formatted, non-null strings that a booster bottom sheet displays.
 */
package ch.welnezo.welnezo.mylistings.list.uimodels

data class BoosterBottomSheetUiModel(
    val title: String,
    val subTitle: String,
    val description: String,
    val price: String,
    val expired: String,
    val activeBoosterButton: String,
)
