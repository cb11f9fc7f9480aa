/*
 * Card data for one promoted search-result vehicle: the shared card fields plus slot, promotion
 * type and index.
 */
package ch.welnezo.feature.serp.view.uimodel

import ch.welnezo.shared.uimodel.TopVehicleCardItem

data class TopVehicleItem(
    override val vehicleId: Int,
    override val logo: String,
    override val thumbnail: String,
    override val formattedPrice: String,
    val slotId: Int,
    val promotionType: Int,
    val index: Int
) : TopVehicleCardItem
