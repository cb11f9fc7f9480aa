/*
 * Holds one seller's details for a vehicle detail screen as a single VehicleDetailItem. It covers
 * identity, rating data (per-star counts, rating cards), address and coordinates, and contact
 * buttons. Most fields are nullable and default to null.
 */
package ch.welnezo.vehicledetailfeature.data.models

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI

/**
 * Four flags default to true, not null or false, so a seller built without arguments counts as a
 * dealer with an active page, activated rating and enough reviews. Only enoughReviews is
 * non-nullable.
 */
data class SellerInformation(
    val dealerId: Int? = null,
    val stars: Map<Int, StarCount>? = null,
    val ratingCount: Int? = null,
    val title: String? = null,
    val dealerName: String? = null,
    val companyName: String? = null,
    val additionalInfo: String? = null,
    val rating: Float? = null,
    val isRatingActivated: Boolean? = true,
    val enoughReviews: Boolean = true,
    val ratingButtonText: String? = null,
    val listingsLink: String? = null,
    val listingsLinkLabel: String? = null,
    val locationStreet: String? = null,
    val locationCity: String? = null,
    val locationZip: String? = null,
    val locationCoordinatesLongitude: Double? = null,
    val locationCoordinatesLatitude: Double? = null,
    val mapMarkerTitle: String? = null,
    val sellerContactButtons: ArrayList<VehicleDetailButton>? = null,
    val hasActiveDealerPage: Boolean? = true,
    val isDealer: Boolean? = true,
    val ratings: List<DealerRatingCardUI>? = null
) : VehicleDetailItem
