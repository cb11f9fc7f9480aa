/*
 * Rows for an image-editing bottom sheet: a header with a title, or an action item whose type must
 * be one of the two companion constants.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

import androidx.annotation.IntDef

sealed class BottomSheetEditImagesUiModel {

    data class HeaderItemUiModel(val title: String) : BottomSheetEditImagesUiModel()

    data class EditItemUiModel(
        @EditImagesType
        val type: Int,
        val label: String
    ) : BottomSheetEditImagesUiModel()

    companion object {
        const val TYPE_MAKE_MAIN = 0
        const val TYPE_DELETE = 1
    }

    /**
     * Source-only retention, so lint can flag other ints passed as type without any runtime cost.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [TYPE_MAKE_MAIN, TYPE_DELETE])
    annotation class EditImagesType
}
