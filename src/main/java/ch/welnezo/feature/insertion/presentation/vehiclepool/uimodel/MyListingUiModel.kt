/*
 * Models the two kinds of rows a listing screen can show: a header with a message and filter
 * state, and one item per vehicle listing with texts, statistics, price, status and image data.
 * Both extend one sealed class, so an exhaustive `when` over them needs no else branch.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel

import ch.welnezo.core.entities.vehicle.VehicleStatus

sealed class MyListingUiModel {
    /**
     * Most fields are ready-to-show strings. Both totals default to 0 when the caller omits them,
     * and the nullable fields may be missing.
     */
    data class MyListingItemUiModel(
        val id: Int,
        val providerId: Int,
        val typeNameFull: String,
        val summaryInfo: String,
        val editAdButton: String,
        val dayLeftTitle: String,
        val onlineSinceTitle: String,
        val statisticsSinceTitle: String,
        val statisticsSince: String?,
        val statisticsTodayTitle: String,
        val publicationUrl: String?,
        val statisticsToday: String,
        val statisticsYesterdayTitle: String,
        val statisticsYesterday: String,
        val statisticsPerDayTitle: String,
        val statisticsPerDay: String,
        val dayLefts: String?,
        val onlineSince: String?,
        val statusText: String,
        val status: VehicleStatus,
        val imageUrl: String?,
        val isTopListing: Boolean,
        val formattedPriceOriginal: String,
        val formattedPrice: String,
        val isNewFlagExpires: Boolean,
        val hasStatistics: Boolean,
        val boosterDetailUiModel: BoosterDetailUiModel?,
        val hasNoImage: Boolean,
        val isDealer: Boolean,
        val renewListingText: String,
        val total: Int = 0,
        val totalUnfiltered: Int = 0
    ) : MyListingUiModel()

    /**
     * Nothing here ties filterText to the two flags, so each is set on its own.
     */
    data class MyListingHeaderUiModel(
        val message: String,
        val filterText: String,
        val hasFilter: Boolean,
        val canFilter: Boolean
    ) : MyListingUiModel()
}
