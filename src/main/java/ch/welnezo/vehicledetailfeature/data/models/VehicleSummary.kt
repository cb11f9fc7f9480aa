/*
 * Groups a vehicle's dealer, price, rating and credit details into one immutable
 * VehicleDetailItem.
 */
package ch.welnezo.vehicledetailfeature.data.models

import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel

/**
 * Every property has a default, so callers pass only known values by name.
 */
data class VehicleSummary(
    val dealerName: String? = null,
    val dealerLocationZip: String? = null,
    val dealerLocationCity: String? = null,

    val actualPrice: Double? = null,
    val oldPrice: Double? = null,
    val batteryRentPrice: String? = null,
    val monthlyLeasing: String? = null,

    val isRatingVisible: Boolean = false,
    val ratingAverage: Float = 0f,
    val ratingTotal: String? = null,

    val credit: CreditUiModel? = null
) : VehicleDetailItem
