/*
 * Image list rows: an image identified by its URL, or an add-image placeholder with its label.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.views

sealed class MyListingDetailImageUiModel {
    data class ImageItem(
        val url: String
    ) : MyListingDetailImageUiModel()

    data class EmptyItem(
        val addButton: String
    ) : MyListingDetailImageUiModel()
}
