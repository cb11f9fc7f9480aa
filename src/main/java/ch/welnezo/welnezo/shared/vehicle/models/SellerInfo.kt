/*
 * Serializable seller summary with id, name, rating average and count; the per-star breakdown map
 * is optional and stays null until assigned.
 */
package ch.welnezo.welnezo.shared.vehicle.models

import ch.welnezo.welnezo.domain.dealerpages.models.StarCount
import java.io.Serializable

data class SellerInfo(
    val sellerId: Int,
    val sellerName: String?,
    val averageRatings: Float,
    val totalRatings: Int,
    var amountOfStarRating: Map<Int, StarCount>? = null
) : Serializable
