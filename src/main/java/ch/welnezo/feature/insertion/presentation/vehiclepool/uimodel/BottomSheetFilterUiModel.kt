/*
 * Models filter bottom sheet rows: a header holding text, or a checkable item whose value may be
 * null and which can be disabled.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel

sealed class BottomSheetFilterUiModel {
    data class FilterItemUiModel(
        val message: String,
        val value: String?,
        val isChecked: Boolean,
        val isEnable: Boolean
    ) : BottomSheetFilterUiModel()

    data class FilterHeaderUiModel(
        val text: String
    ) : BottomSheetFilterUiModel()
}
