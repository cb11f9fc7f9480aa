/*
 * Holds what the detail screen of one listing shows: vehicle type and formatted texts, image URLs
 * and button labels, the image limit, the kilometer, price, title and comment fields, and the
 * update button label.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.feature.insertion.presentation.listingdetail.views.MyListingDetailImageUiModel

/**
 * imageUrls may be null while imageUrlUiModels may not, so callers must handle each list
 * separately; hasAddingImageButton and maxNumberOfImages are stored as given and not derived from
 * the image lists.
 */
data class MyListingDetailUiModel(
    val id: Int,
    val vehicleType: VehicleType,
    val imageUrlUiModels: List<MyListingDetailImageUiModel>,
    val imageUrls: List<String>?,
    val addImageButton: String,
    val editImageButton: String,
    val hasAddingImageButton: Boolean,
    val maxNumberOfImages: Int,
    val typeNameFull: String,
    val regDate: String,
    val kilometer: MyListingDetailNumberTextField,
    val price: MyListingDetailNumberTextField,
    val additionTitle: MyListingDetailStringTextField,
    val comments: MyListingDetailStringTextField,
    val goToWebUiModel: GoToWebUiModel,
    val updateButton: String,
)
