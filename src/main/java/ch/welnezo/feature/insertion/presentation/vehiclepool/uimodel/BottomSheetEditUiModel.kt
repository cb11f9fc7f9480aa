/*
 * Models the rows of an edit bottom sheet: a header row, or an edit row that pairs a listing with
 * an action, an Int type code and its messages.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel

import ch.welnezo.feature.insertion.domain.MyListingEditingOption

sealed class BottomSheetEditUiModel {
    companion object {
        /**
         * These Int codes, numbered 0 to 6, are the values EditItemUiModel.type carries.
         */
        const val TYPE_ADDITIONAL_PRODUCTS = 0
        const val TYPE_ACTIVATE = 1
        const val TYPE_MAKE_VISIBLE = 2
        const val TYPE_MAKE_INVISIBLE = 3
        const val TYPE_DEACTIVATE = 4
        const val TYPE_EDIT = 5
        const val TYPE_DELETE = 6
    }

    /**
     * SOURCE retention keeps this marker out of compiled classes, so it only labels the Int in
     * source.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EditListingType

    data class HeaderItemUiModel(
        val title: String,
        val summary: String
    ) : BottomSheetEditUiModel()

    data class EditItemUiModel(
        val listingItem: MyListingUiModel.MyListingItemUiModel,
        @EditListingType val type: Int,
        val action: MyListingEditingOption,
        val label: String,
        val progressMessage: String,
        val successMessage: String,
        val errorMessage: String
    ) : BottomSheetEditUiModel()
}
