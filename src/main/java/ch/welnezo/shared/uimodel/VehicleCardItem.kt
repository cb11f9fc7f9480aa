/*
 * Describes what a vehicle card displays, as preformatted strings and flags, and adds two
 * comparisons. idMatch treats two items as the same vehicle when their vehicleId is equal.
 * dataMatch decides whether their displayed content also agrees. isFavorite, hasPriceReduction and
 * isVisited are var, so they can change on an existing item, while the other properties are
 * read-only.
 */
package ch.welnezo.shared.uimodel

import ch.scout24.components.gallery.GalleryContent

interface VehicleCardItem {

    var isFavorite: Boolean
    val typeNameFull: String
    val imageList: List<GalleryContent>
    val noImageLabel: String
    val formattedPrice: String
    val formattedPriceOriginal: String
    val hasOriginalPrice: Boolean
    val hasBatteryPrice: Boolean
    val formattedBatteryPrice: String
    val qualiLogoImageUrl: String
    val hasQualiLogo: Boolean
    val formattedRegDate: String
    val formattedKilometers: String
    val hasKilometers: Boolean
    val isTopListing: Boolean

    var hasPriceReduction: Boolean
    val priceReductionLabel: String

    val insuranceUiModel: InsuranceUiModel?
    val vehicleId: Int
    val zipCode: String
    val sellerName: String
    var isVisited: Boolean
    val visitedLabel: String

    /**
     * Identity only: two items with the same vehicleId match here even if every displayed field
     * differs.
     */
    fun idMatch(vehicleCardItem: VehicleCardItem): Boolean = vehicleId == vehicleCardItem.vehicleId

    val needToShowInsuranceLink: Boolean
        get() = insuranceUiModel != null

    /**
     * Compares displayed content field by field. vehicleId, hasPriceReduction and
     * priceReductionLabel are not compared. The insurance model is compared only through its label
     * and insuranceUrl using safe calls, so two null models match.
     */
    @Suppress("ComplexCondition")
    fun dataMatch(vehicleCardItem: VehicleCardItem): Boolean =
        this.isFavorite == vehicleCardItem.isFavorite &&
            this.typeNameFull == vehicleCardItem.typeNameFull &&
            imageListsMatch(vehicleCardItem.imageList) &&
            this.noImageLabel == vehicleCardItem.noImageLabel &&
            this.formattedPrice == vehicleCardItem.formattedPrice &&
            this.formattedPriceOriginal == vehicleCardItem.formattedPriceOriginal &&
            this.hasOriginalPrice == vehicleCardItem.hasOriginalPrice &&
            this.hasBatteryPrice == vehicleCardItem.hasBatteryPrice &&
            this.formattedBatteryPrice == vehicleCardItem.formattedBatteryPrice &&
            this.qualiLogoImageUrl == vehicleCardItem.qualiLogoImageUrl &&
            this.hasQualiLogo == vehicleCardItem.hasQualiLogo &&
            this.formattedRegDate == vehicleCardItem.formattedRegDate &&
            this.formattedKilometers == vehicleCardItem.formattedKilometers &&
            this.hasKilometers == vehicleCardItem.hasKilometers &&
            this.isTopListing == vehicleCardItem.isTopListing &&
            this.insuranceUiModel?.label == vehicleCardItem.insuranceUiModel?.label &&
            this.insuranceUiModel?.insuranceUrl == vehicleCardItem.insuranceUiModel?.insuranceUrl &&
            this.zipCode == vehicleCardItem.zipCode &&
            this.sellerName == vehicleCardItem.sellerName &&
            this.isVisited == vehicleCardItem.isVisited &&
            this.visitedLabel == vehicleCardItem.visitedLabel

    // Images are compared by thumbnail, position by position
    @Suppress("ReturnCount")
    private fun imageListsMatch(imageList: List<GalleryContent>): Boolean {
        // Checking sizes first keeps the indexed lookup below within bounds; two empty lists pass
        // and match.
        if (this.imageList.size != imageList.size) {
            return false
        }

        // For example, thumbnails [a, b] against [a, b] match, but against [b, a] they do not;
        // other GalleryContent properties are ignored.
        return this.imageList.withIndex().all { indexedList ->
            indexedList.value.thumbnail == imageList[indexedList.index].thumbnail
        }
    }
}
