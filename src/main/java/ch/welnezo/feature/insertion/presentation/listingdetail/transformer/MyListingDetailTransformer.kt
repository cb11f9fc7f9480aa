/*
 * Converts a MyListingItem into what the listing detail screen shows, namely the full UI model and
 * its image URLs. It also supplies fixed bottom-sheet entries for editing images and the error
 * state returned for an exception.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.transformer

import ch.welnezo.feature.insertion.domain.mylisting.model.MyListingItem
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailState
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailUiModel

interface MyListingDetailTransformer {
    fun transform(item: MyListingItem): MyListingDetailUiModel

    fun transformErrorState(ex: Exception): MyListingDetailState.Error

    fun transformUrlImages(item: MyListingItem): List<String>

    fun transformBottomSheetEditImagesList(): List<BottomSheetEditImagesUiModel>
}
