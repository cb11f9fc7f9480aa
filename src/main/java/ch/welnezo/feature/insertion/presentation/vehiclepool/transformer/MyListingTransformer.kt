/*
 * Declares the mapping from domain listing data to the listings screen's UI models: list rows, the
 * header, the edit and filter bottom sheets, a delete confirmation dialog and a generic error.
 * MyListingPagingSource calls transformListingItems and transformListingHeader inside its try
 * block, so a ParseException from item mapping ends as an error page.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.transformer

import ch.welnezo.feature.insertion.domain.MyListingEditingOption
import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.domain.mylisting.model.StatusOverview
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetEditUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.BottomSheetFilterUiModel
import ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel.MyListingUiModel
import ch.welnezo.shared.uimodel.AlertDialogUiModel
import ch.welnezo.shared.uimodel.GenericErrorUiModel
import java.text.ParseException

@Suppress("TooManyFunctions")
interface MyListingTransformer {
    @Throws(ParseException::class)
    fun transformListingItems(items: List<MyListingItem>): List<MyListingUiModel>
    @Throws(ParseException::class)
    fun transformListingItem(
        item: MyListingItem
    ): MyListingUiModel
    /**
     * The paging source passes fromSearchEnabled as true for a non-blank query, and filterEnabled
     * as true from 11 unfiltered listings up.
     */
    fun transformListingHeader(
        total: Int,
        totalUnfiltered: Int,
        fromSearchEnabled: Boolean,
        filterEnabled: Boolean,
        statusOverviews: List<StatusOverview>,
        queryString: String?
    ): MyListingUiModel
    fun transformBottomSheetEditItems(
        listingUiModel: MyListingUiModel.MyListingItemUiModel,
        statusOverview: List<StatusOverview>,
        showCheckButton: Boolean,
        vehicleStateEditingOption: List<MyListingEditingOption>
    ): List<BottomSheetEditUiModel>

    fun transformConfirmDeleteListingDiaLog(positiveClick: () -> Unit): AlertDialogUiModel
    fun transformGenericUiModel(): GenericErrorUiModel
    fun transformBottomSheetFilterHeader(): BottomSheetFilterUiModel
    fun transformBottomSheetFilterItems(
        queryString: String?,
        totalUnfiltered: Int,
        statusOverviews: List<StatusOverview>
    ): List<BottomSheetFilterUiModel>
}
