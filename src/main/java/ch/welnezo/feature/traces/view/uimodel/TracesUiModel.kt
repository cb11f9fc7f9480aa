/*
 * Defines the row types of a paged traces list as variants of one sealed type that implements
 * PagingItem: a subtitle, a visited vehicle card, a price-reduction toggle and a no-vehicle row.
 * Only the vehicle card reports isPagingData as true. The toggle is mutable and is refreshed in
 * place through update.
 */
package ch.welnezo.feature.traces.view.uimodel

import ch.welnezo.shared.services.paging.PagingItem
import ch.welnezo.shared.uimodel.InsuranceUiModel
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.scout24.components.gallery.GalleryImage

/**
 * Being sealed, a when over these variants can be exhaustive without an else branch.
 */
sealed class TracesUiModel : PagingItem {

    data class SubTitle(
        val label: String
    ) : TracesUiModel() {
        override val isPagingData = false
    }

    /**
     * isFavorite, isVisited and hasPriceReduction are var constructor properties, so changing them
     * on an existing card also changes its equals and hashCode.
     */
    data class VisitedVehicleCardItem(
        override var isFavorite: Boolean,
        override val vehicleId: Int,
        override val typeNameFull: String,
        override val imageList: List<GalleryImage>,
        override val noImageLabel: String,
        override val formattedPrice: String,
        override val formattedPriceOriginal: String,
        override val hasOriginalPrice: Boolean,
        override val hasBatteryPrice: Boolean,
        override val formattedBatteryPrice: String,
        override val qualiLogoImageUrl: String,
        override val hasQualiLogo: Boolean,
        override val formattedRegDate: String,
        override val formattedKilometers: String,
        override val hasKilometers: Boolean,
        override val isTopListing: Boolean,
        override val insuranceUiModel: InsuranceUiModel? = null,
        override var isVisited: Boolean,
        override val zipCode: String,
        override val sellerName: String,
        override val visitedLabel: String,
        override var hasPriceReduction: Boolean,
        override val priceReductionLabel: String
    ) : TracesUiModel(), VehicleCardItem {
        override val isPagingData = true
    }

    data class PriceReductionToggle(
        var label: String,
        var count: Int,
        var isEnabled: Boolean,
        var isTurnedOn: Boolean,
    ) : TracesUiModel() {
        override val isPagingData = false
        /**
         * Copies all four fields from newToggleData onto this instance, so the same object is kept
         * but its equals and hashCode change.
         */
        fun update(
            newToggleData: PriceReductionToggle
        ) {
            apply {
                label = newToggleData.label
                count = newToggleData.count
                isEnabled = newToggleData.isEnabled
                isTurnedOn = newToggleData.isTurnedOn
            }
        }
    }

    data class NoVehicleItem(
        val skippedItems: Int
    ) : TracesUiModel() {
        override val isPagingData = false
    }
}
