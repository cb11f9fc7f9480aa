/*
 * Defines the closed set of row kinds a search result list can hold: a carousel of top vehicles,
 * single vehicle cards, three data-free ad slots, an app-rating prompt and a feedback survey.
 * Because the class is sealed, a `when` over its subclasses can be exhaustive.
 */
package ch.welnezo.feature.serp.view.uimodel

import ch.welnezo.shared.uimodel.InsuranceUiModel
import ch.welnezo.shared.uimodel.VehicleCardItem
import ch.welnezo.shared.uimodel.YesNoQuestionMessage
import ch.welnezo.shared.uimodel.apprating.AppRatingGeneralModel
import ch.scout24.components.gallery.GalleryContent

sealed class SearchResultItem {

    data class TopVehicleListItem(private val topVehicleCardItems: ArrayList<TopVehicleItem> = arrayListOf()) :
        SearchResultItem() {

        /**
         * Exposes the same list instance as read-only, so changes made by updateData show up here
         * without a new item.
         */
        val topVehicleCardList: List<TopVehicleItem> = topVehicleCardItems

        /**
         * Replaces the contents in place. Since the list is a constructor property, this also
         * changes the item's equals and hashCode.
         */
        fun updateData(topVehicleItems: List<TopVehicleItem>) {
            topVehicleCardItems.clear()
            topVehicleCardItems.addAll(topVehicleItems)
        }
    }

    /**
     * isFavorite, isVisited and hasPriceReduction are vars, so they can change on an existing
     * item; vehiclePosition is its only property not declared by VehicleCardItem.
     */
    data class VehicleResultCardItem(
        override var isFavorite: Boolean,
        override val vehicleId: Int,
        override val typeNameFull: String,
        override val imageList: List<GalleryContent>,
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
        override val zipCode: String,
        override val sellerName: String,
        override var isVisited: Boolean,
        override val visitedLabel: String,
        override var hasPriceReduction: Boolean,
        override val priceReductionLabel: String,
        val vehiclePosition: Int
    ) : SearchResultItem(), VehicleCardItem

    /**
     * These singletons carry no data, so every instance of one slot is equal.
     */
    object NativeAdItem : SearchResultItem()

    object FirstBannerAdItem : SearchResultItem()

    object SecondBannerAdItem : SearchResultItem()

    data class AppRatingItem(
        val likeAppModel: AppRatingGeneralModel,
        val reviewModel: AppRatingGeneralModel,
        val feedbackModel: AppRatingGeneralModel
    ) : SearchResultItem()

    data class FeedbackSurveyItem(
        val surveyRequestMessage: YesNoQuestionMessage
    ) : SearchResultItem()
}
