/*
 * Defines the contract for the listing-detail edit screen. init loads a vehicle by id. The image
 * methods add, delete or promote an image at a list position, and the update methods change a
 * single field before saveListing. Observers read state and uiModel for rendering, and event and
 * effect for one-off signals.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.viewmodel

import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.BottomSheetEditImagesUiModel
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEffect
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailEvent
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailState
import ch.welnezo.feature.insertion.presentation.listingdetail.uimodel.MyListingDetailUiModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EditListingDetailViewModel {

    val editImagesListUiModel: List<BottomSheetEditImagesUiModel>

    val effect: Flow<MyListingDetailEffect>

    val event: SharedFlow<MyListingDetailEvent>

    val imageUrls: List<String>

    val state: StateFlow<MyListingDetailState>

    val uiModel: SharedFlow<MyListingDetailUiModel>

    fun init(vehicleId: Int)

    fun openWebMobile()

    fun trackScreen()

    fun addImages(position: Int, images: List<File>)

    fun deleteImage(position: Int)

    fun makeImageAsMain(position: Int)

    fun updatePrice(value: Int)

    fun updateKilometer(value: Int)

    fun updateAdditionalTitle(value: String)

    fun updateComment(value: String)

    fun saveListing()

    companion object {
        // The name covers both price and kilometer values. 9999999 is the largest seven-digit
        // number, so a valid value never has more than seven digits.
        const val PRICE_KM_MAX_VALUE = 9999999
        // These are character limits, kept apart so that the teaser and the comment can be capped
        // at different lengths.
        const val TEASER_MAX_LENGTH = 125
        const val COMMENT_MAX_LENGTH = 10000
    }
}
