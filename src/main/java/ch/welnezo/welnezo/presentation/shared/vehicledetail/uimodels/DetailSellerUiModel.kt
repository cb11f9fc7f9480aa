/*
 * Holds the seller card of the vehicle detail list as one list item. Two values are worked out
 * from the constructor fields rather than passed in: whether ratings show, and whether a website
 * exists.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount

/** The seller card: who sells, the ratings (when shown) and the website. */
data class DetailSellerUiModel(
    @JvmField val accountId: Int,
    @JvmField val sellerSectionTitle: String?,
    @JvmField val sellerInfo: String?,
    @JvmField val sellerTitle: String?,
    @JvmField val hasActiveDealerPage: Boolean,
    @JvmField val isDealer: Boolean,
    @JvmField val numberOfRatings: Int,
    @JvmField val ratingAverage: Float,
    @JvmField val amountOfStarRating: Map<Int, StarCount>?,
    @JvmField val ratingInfo: String?,
    @JvmField val websiteUrl: String?,
    @JvmField val websiteText: String?
) : VehicleDetailUiModel.Item {
    /**
     * This is computed once at construction. An average of 0 or below disables ratings whatever
     * numberOfRatings says; 4.2 enables them.
     */
    @JvmField
    val ratingEnabled: Boolean = ratingAverage > 0

    /**
     * A null, empty or whitespace-only url counts as no website.
     */
    fun hasWebsite(): Boolean = !websiteUrl.isNullOrBlank()
}
