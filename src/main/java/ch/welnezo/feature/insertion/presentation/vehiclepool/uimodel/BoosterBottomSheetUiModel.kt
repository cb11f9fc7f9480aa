/*
 * Carries only display strings for a booster bottom sheet and holds no logic or state.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel

data class BoosterBottomSheetUiModel(
    val title: String,
    val subTitle: String,
    val description: String,
    val price: String,
    val expired: String,
    val activeBoosterButton: String
)
