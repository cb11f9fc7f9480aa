/*
 * Mutable display state for one booster, built by BoosterTransformerImpl; only the two product
 * identifiers may be null.
 */
package ch.welnezo.welnezo.mylistings.list.uimodels

import ch.welnezo.welnezo.mylistings.models.BoosterStatus

data class BoosterDetailUiModel(
    var status: BoosterStatus,
    var price: String,
    var duration: Int,
    var productCode: String?,
    var mobileProductId: String?,
    var visibilityBoosterText: String,
    var boosterExpiredText: String,
)
