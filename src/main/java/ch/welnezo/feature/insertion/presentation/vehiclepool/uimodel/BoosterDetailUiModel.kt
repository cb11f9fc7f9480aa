/*
 * Mutable holder for a booster's status, price, duration and display texts; the product
 * identifiers may be null, and every property can be reassigned after creation.
 */
package ch.welnezo.feature.insertion.presentation.vehiclepool.uimodel

import ch.welnezo.feature.insertion.domain.mylisting.BoosterStatus

data class BoosterDetailUiModel(
    var status: BoosterStatus,
    var price: String,
    var duration: Int,
    var productCode: String?,
    var mobileProductId: String?,
    var visibilityBoosterText: String,
    var boosterExpiredText: String
)
